/*
 * Passes each state change, cast to a Pair, together with the fragment's view model to
 * handleNavigation.
 */
package resetpassword

import androidx.lifecycle.Observer
import extensions.handleNavigation

internal class ResetStateObserver<T>(private val fragment: ResetPasswordFragment) : Observer<T> {

    override fun onChanged(state: T) {
        fragment.handleNavigation(state as Pair<*, *>, fragment.viewModel)
    }

}
