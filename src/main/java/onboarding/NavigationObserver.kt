package onboarding

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.account3.AddressSearchSuggestion
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment

/** Offers the search's matches under the search field; one picked goes to the view model (the fragment's item click). */
class NavigationObserver(private val fragment: ConfirmUserAddressFragment) : Observer<List<AddressSearchSuggestion>> {
    override fun onChanged(matches: List<AddressSearchSuggestion>) {
        val field = fragment.binding.editTextAddress
        field.setAdapter(ArrayAdapter(fragment.requireContext(), R.layout.item_select_dialog, matches))
        if (matches.isEmpty()) fragment.binding.textInputLayoutAddress.error = fragment.getString(R.string.address_search_not_found_error)
        else {
            fragment.binding.textInputLayoutAddress.error = null
            field.showDropDown()
        }
    }
}
