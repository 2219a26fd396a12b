/*
 * Forwards each state pair, together with the fragment's view model, to the fragment's
 * handleNavigation.
 */
package app.onboarding.email

import androidx.lifecycle.Observer
import extensions.handleNavigation

class SetEmailStateObserver(private val fragment: SetEmailFragment) : Observer<Pair<*, *>> {

    override fun onChanged(state: Pair<*, *>) {
        fragment.handleNavigation(
            state,
            fragment.viewModel
        )
    }
}
