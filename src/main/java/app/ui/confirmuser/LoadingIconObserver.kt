package app.ui.confirmuser

import android.graphics.drawable.Animatable
import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment

/**
 * Executed upon a change in loading state.
 *
 * @param fragment The [ConfirmUserAddressFragment] whose state to toggle.
 */
class LoadingIconObserver(private val fragment: ConfirmUserAddressFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            // Apply the loading tint and animated drawable to the view
            val tintList = fragment.colorStateLists.value
            fragment.binding.addressInputLayout.setEndIconTintList(tintList)

            (fragment.contextValue.value as? Animatable)?.start()
            fragment.binding.addressInputLayout.endIconDrawable = fragment.contextValue.value
        } else {
            // Stop the animation and remove the drawable from the text field
            (fragment.contextValue.value as? Animatable)?.stop()
            fragment.binding.addressInputLayout.endIconDrawable = null
        }
    }
}
