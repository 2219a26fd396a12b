/*
 * Puts each non-empty suggestion list into the drop-down of the address field by building a new
 * ArrayAdapter of summaries and opening the drop-down.
 */
package app.address

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.account3.AddressSearchSuggestion
import com.evnoto.openpay.R

class SuggestionAdapterObserver(private val fragment: AddressVerificationFragment) :
    Observer<List<AddressSearchSuggestion>> {

    override fun onChanged(results: List<AddressSearchSuggestion>) {
        // An empty list returns early, so the adapter from the last non-empty result stays set.
        results.takeIf { it.isNotEmpty() }?.let {
            // Show the suggestion summaries in the drop-down
            val summaries = it.map { it.summary }
            val adapter =
                ArrayAdapter(fragment.requireContext(), R.layout.item_select_dialog, summaries)

            fragment.binding.editTextAddress.setAdapter(adapter)
            fragment.binding.editTextAddress.showDropDown()
        }
    }
}
