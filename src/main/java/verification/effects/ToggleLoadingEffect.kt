/*
 * Applies a LoadingState to a VerifyPhoneFragment. While it is loading, the progress bar is shown
 * and the edit text group is disabled. Otherwise the bar is hidden and the group is enabled again.
 * Non-fragment contexts are ignored.
 */
package verification.effects

import android.view.View
import androidx.fragment.app.Fragment
import app.verifyphone.LoadingState
import app.verifyphone.VerifyPhoneFragment
import effect.EffectHandler
import viewmodel.StateViewModel

object ToggleLoadingEffect:EffectHandler<LoadingState> {

    override fun LoadingState.handle(context: Any, viewModel: StateViewModel<*>?) {
        if (context is Fragment) {
            val fragment = context as VerifyPhoneFragment
            if (isLoading) {
                fragment.binding.progressBar.visibility = View.VISIBLE
                // Reading value creates the lazy group on first use if it does not exist yet.
                fragment.editTextGroupLazy.value.toggle(enabled = false)
            } else {
                // GONE also frees the bar's layout space, unlike INVISIBLE.
                fragment.binding.progressBar.visibility = View.GONE
                fragment.editTextGroupLazy.value.toggle(enabled = true)
            }
        }
    }
}
