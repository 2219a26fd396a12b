package app.address

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: ManualAddressFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.toString()?.let {
            fragment.viewModel.queryRelay.accept(it)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
