package app.address

import androidx.lifecycle.Observer

class ResultMessageObserver(private val fragment: ManualAddressFragment) :
    Observer<AddressDetailsState> {

    override fun onChanged(results: AddressDetailsState) {
        fragment.requireContext()
            .hideKeyboard(fragment.binding.root)

        fragment.sessionService.showRequestError(results, fragment.binding.root)
    }
}
