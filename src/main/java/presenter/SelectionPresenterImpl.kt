package presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SavedCardSummaryGate
import app.account3.CardSummary
import app.paymenttype.AddPaymentTypeItemViewModel
import app.paymenttype.CardPaymentTypeItemViewModel
import app.paymenttype.LoadingItemViewModel
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import datetime.DateTimeUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import navigation.LiveNavigator
import region.ViewModel

/** The saved cards (User/GetCustomerCards), the default one badged, then the row that adds a card on [selectionSubject]. */
class SelectionPresenterImpl(
    private val cardSummaryListInteractor: SavedCardSummaryGate,
    private val dateTimeUtil: DateTimeUtil
) : SelectionPresenter {
    var selectionSubject: LiveNavigator? = null
    override var resultCallback: ((CardSummary) -> Unit)? = null
    override var toggleCallback: ((Boolean) -> Unit)? = null

    private val items = MutableLiveData<List<ViewModel>>(listOf(LoadingItemViewModel))

    override fun summaries(): LiveData<List<ViewModel>> = items

    override fun observeAutopay(): Single<List<CardSummary>> = cardSummaryListInteractor.getSavedCardSummaries()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { cards ->
            val flowType = if (cards.isEmpty()) AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD else AddPaymentTypeFlowType.ADD_ANOTHER_BANK_CARD
            items.value = cards.map { card -> CardPaymentTypeItemViewModel(card, card.isDefault, { resultCallback?.invoke(it) }, dateTimeUtil) } +
                AddPaymentTypeItemViewModel(flowType, selectionSubject)
        }
}
