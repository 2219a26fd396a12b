/*
 * Copies an observed address string into the profile screen. The view is hidden when the value is
 * null and shown otherwise, even for an empty string.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.newprofile.NewProfileActivity

class AddressObserver(private val activity: NewProfileActivity) : Observer<String?> {
    override fun onChanged(address: String?) {

        val binding = activity.binding
        binding.textViewAddress.text = address
        binding.textViewAddress.visibility = if (address == null) View.GONE else View.VISIBLE
    }
}
