package paymenttype

import androidx.lifecycle.MutableLiveData
import app.account.SavedCardSummaryGate
import app.di3.DisposingViewModel
import app.payment.selection.PaymentTypeSelection
import app.dispatch.CallbackDispatcher
import callbacks.CallbackRelay
import confirmpayment.PaymentTypeResultCallback
import datetime.DateTimeUtil
import app.api.adapters.ApiResponseAdapter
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
        selectionPresenter.resultCallback = PaymentTypeResultCallback(1, this)
        selectionPresenter.toggleCallback = CallbackRelay(21, this)
    }

    fun subscribeToAutopay(): Boolean {
        return disposables.add(
            selectionPresenter.observeAutopay().subscribe(
                ApiResponseAdapter(19),
                CallbackDispatcher(24)
            )
        )
    }
}
