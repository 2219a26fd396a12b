package app.timeout.reauth

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Re-authentication after a session time-out. The flags are shared by the network layer: the
 * authenticator marks a re-auth in progress, a response carrying a new token clears the need for one.
 */
class ReAuthenticationDelegation {
    companion object {
        @JvmField val reAuthInProgress = AtomicBoolean(false)
        @JvmField val reAuthRequired = AtomicBoolean(false)
    }
}
