package preapproval

import androidx.lifecycle.Observer
import app.addresses.AddressDetailsState

class ActionResultObserver(private val fragment: PreapprovalFindMerchantFragment) :
    Observer<AddressDetailsState> {
    override fun onChanged(response: AddressDetailsState) {
        fragment.service.value.showRequestError(response, fragment.binding.root)
    }
}
