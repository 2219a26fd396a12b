/*
 * Forwards each state change on the failed identity check screen to the fragment's navigation
 * handler.
 */
package identitycheck

import androidx.lifecycle.Observer
import extensions.handleNavigation

class AttemptsObserver(fragment: FailedIdentityCheckFragment) : Observer<Pair<*, *>> {

    val fragment: FailedIdentityCheckFragment = fragment

    override fun onChanged(state: Pair<*, *>) {
        fragment.handleNavigation(state, fragment.viewModel)
    }
}
