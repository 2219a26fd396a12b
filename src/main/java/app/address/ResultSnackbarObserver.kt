package app.address

import androidx.lifecycle.Observer

class ResultSnackbarObserver(private val fragment: AddressSelectFragment) : Observer<AddressDetailsState> {

    override fun onChanged(state: AddressDetailsState) {
        showErrorSnackbar(state, fragment.binding.root)
    }
}
