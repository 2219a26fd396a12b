/*
 * Maps each search state to the error text of the address input: Idle shows the not-found message,
 * Ready shows the too-short message, and Loading clears the error by setting null.
 */
package app.address

import androidx.lifecycle.Observer
import com.evnoto.openpay.R

class InputErrorObserver(private val fragment: AddressVerificationFragment) :
    Observer<AddressSearchViewModel.SearchState> {

    override fun onChanged(state: AddressSearchViewModel.SearchState) {
        fragment.binding.textInputLayoutAddress.error = when (state) {
            AddressSearchViewModel.SearchState.Idle ->
                fragment.getString(R.string.address_search_not_found_error)
            AddressSearchViewModel.SearchState.Loading -> null
            AddressSearchViewModel.SearchState.Ready ->
                fragment.getString(R.string.address_search_too_short_error)
        }
    }
}
