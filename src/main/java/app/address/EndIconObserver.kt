package app.address

import android.graphics.drawable.Animatable
import androidx.lifecycle.Observer

class EndIconObserver(private val fragment: ManualAddressFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            fragment.binding.addressInputLayout.setEndIconTintList(fragment.colorStateListProvider)
            (fragment.contextProvider as? Animatable)?.start()
            fragment.binding.addressInputLayout.setEndIconDrawable(fragment.contextProvider)
        } else {
            (fragment.contextProvider as? Animatable)?.stop()
            fragment.binding.addressInputLayout.setEndIconDrawable(null)
        }
    }
}
