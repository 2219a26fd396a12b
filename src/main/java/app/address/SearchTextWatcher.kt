/*
 * Sends each text change in the address field to the view model's queryRelay; the before and after
 * callbacks do nothing.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: AddressVerificationFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text is skipped, but clearing the field still emits.
        s?.toString()?.let {
            fragment.viewModel.queryRelay.onNext(it)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
