/*
 * Holds the state of the amount screen for one merchant: a validated amount field, a Boolean
 * derived from its text, and a navigator for screen events.
 */
package preapproval

import app.account3.Merchant
import app.di3.DisposingViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evnoto.openpay.R
import navigation.LiveNavigator
import app.forms.FormField
import app.forms.ValidatedField

class EnterAmountViewModel(val merchant: Merchant) : DisposingViewModel() {

	val state = LiveNavigator(null)
	val merchantName = merchant.name

	val amountInput: FormField = FormField(
		listOf(ValidatedField(::validateAmount, R.string.preapprovals_choose_spend_error))
	)

	/**
	 * Any non-empty text maps to true, so "0" yields true even though validateAmount rejects it.
	 */
	val errorMessage: LiveData<Boolean> = Transformations.map(amountInput.value) {
		it.isNotEmpty()
	}


	// Non-numeric input counts as invalid instead of throwing
	private fun validateAmount(value: String?) = value.isNullOrEmpty().not() && (value!!.toDoubleOrNull() ?: 0.0) > 0.0

}
