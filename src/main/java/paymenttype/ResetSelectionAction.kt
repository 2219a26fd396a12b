/*
 * Turns autopay off in both the view model field and its live data, then navigates with the
 * current selected payment type.
 */
package paymenttype

import app.payment.nav.PaymentSelectionAction
import app.payment.selection.PaymentTypeSelection

class ResetSelectionAction(
    private val viewModel: PaymentTypeListViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.autopayEnabled = false
        viewModel.autopayEnabledLiveData.value = false
        // autopayEnabled is read after being set, so the selection always carries autopay
        // disabled.
        viewModel.selectionSubject.navigate(
            PaymentSelectionAction(
                PaymentTypeSelection(
                    selectedCard = viewModel.selectedPaymentType,
                    isAutopayEnabled = viewModel.autopayEnabled
                ),
                0
            )
        )
    }
}
