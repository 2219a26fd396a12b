package onboarding

import android.text.Editable
import android.text.TextWatcher
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment

/** Hands what is typed in the search field to the view model's search. */
class AddressTextWatcher(private val fragment: ConfirmUserAddressFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.queryText.onNext(s?.toString().orEmpty())
    }
}
