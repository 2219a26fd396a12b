package identity

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of FailedUserIdentityCheckActivity (an identity check refused): the attempts the customer has left. */
data class ConfirmUserArgs(val attemptCount: Int) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("attemptCount", attemptCount) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmUserArgs {
            require(bundle.containsKey("attemptCount")) { "Required argument \"attemptCount\" is missing" }
            return ConfirmUserArgs(bundle.getInt("attemptCount"))
        }
    }
}
