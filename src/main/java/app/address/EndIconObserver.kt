/*
 * Shows a spinner as the end icon of the address input while loading. On true it sets the tint,
 * starts the drawable if it is Animatable and sets it as the icon; on false it stops the drawable
 * and clears the icon.
 */
package app.address

import android.graphics.drawable.Animatable
import androidx.lifecycle.Observer

class EndIconObserver(private val fragment: AddressVerificationFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            fragment.binding.textInputLayoutAddress.setEndIconTintList(fragment.colorStateListProvider)
            (fragment.contextProvider as? Animatable)?.start()
            fragment.binding.textInputLayoutAddress.setEndIconDrawable(fragment.contextProvider)
        } else {
            (fragment.contextProvider as? Animatable)?.stop()
            fragment.binding.textInputLayoutAddress.setEndIconDrawable(null)
        }
    }
}
