package paymenttype

import androidx.lifecycle.MutableLiveData
import app.account.SavedCardSummaryGate
import app.di3.DisposingViewModel
import app.payment.selection.PaymentTypeSelection
import app.payment.nav.DisableAutopayAction
import app.payment.nav.PaymentSelectionAction
import datetime.DateTimeUtil
import logging.Logger2
import navigation.LiveNavigator
import presenter.SelectionPresenter
import presenter.SelectionPresenterImpl

class PaymentTypeListViewModel(
    inputPaymentTypeSelection: PaymentTypeSelection,
    private val cardSummaryListInteractor: SavedCardSummaryGate,
    private val dateTimeUtil: DateTimeUtil
) : DisposingViewModel() {
    val selectionPresenter: SelectionPresenter = SelectionPresenterImpl(cardSummaryListInteractor, dateTimeUtil)
    val selectionSubject = LiveNavigator(null)
    var selectedPaymentType = inputPaymentTypeSelection.selectedCard

    val autopayEnabledLiveData = MutableLiveData(inputPaymentTypeSelection.isAutopayEnabled)

    var autopayEnabled = inputPaymentTypeSelection.isAutopayEnabled

    init {
        (selectionPresenter as SelectionPresenterImpl).selectionSubject = selectionSubject
        // a card picked goes back to the plan summary with the autopay choice
        selectionPresenter.resultCallback = { card ->
            selectedPaymentType = card
            selectionSubject.navigate(PaymentSelectionAction(PaymentTypeSelection(card, autopayEnabled), 0))
        }
        // autopay turned on applies at once; turned off, only once the customer confirms (ResetSelectionAction)
        selectionPresenter.toggleCallback = { enabled ->
            if (enabled) {
                autopayEnabled = true
                autopayEnabledLiveData.value = true
            } else {
                selectionSubject.navigate(DisableAutopayAction(ResetSelectionAction(this)))
            }
        }
    }

    fun subscribeToAutopay(): Boolean {
        return disposables.add(
            // the cards fill the presenter's summaries; a failure is only logged (ApiResponseAdapter cases 19, 20)
            selectionPresenter.observeAutopay().subscribe({ }, { Logger2.error(it) })
        )
    }
}
