package onboarding

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressSelectFragment

/** Shows the loading dialog while the picked match is read. */
class AddressObserver(private val fragment: ConfirmUserAddressSelectFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (isLoading) fragment.progressDialog.show() else fragment.progressDialog.dismiss()
    }
}
