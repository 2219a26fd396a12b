package viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.account.SavedCardSummaryGate
import app.di3.DisposingViewModel
import app.onboarding3.NavigationEvent
import app.paymenttype.AddPaymentTypeItemViewModel
import app.paymenttype.CardPaymentTypeItemViewModel
import app.paymenttype.LoadingItemViewModel
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import datetime.DateTimeUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import listeners.PaymentTypeListeners
import navigation.LiveNavigator
import region.ViewModel

/**
 * The saved cards of the profile's payment types (User/GetCustomerCards), the default one badged, then the row that adds
 * a card (the first, or another one); a row tapped goes out on [navigation].
 */
class PaymentTypeListViewModel(
    private val cardSummaryListInteractor: SavedCardSummaryGate,
    private val dateTimeUtil: DateTimeUtil
) : DisposingViewModel() {

    val navigation = LiveNavigator(null)
    val state = MutableLiveData<List<ViewModel>>(listOf(LoadingItemViewModel))

    private val cardClicked = PaymentTypeListeners.ItemClickListener { navigation.navigate(NavigationEvent(it)) }

    fun loadPaymentTypes() {
        disposables.add(cardSummaryListInteractor.getSavedCardSummaries()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cards ->
                val flowType = if (cards.isEmpty()) AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD else AddPaymentTypeFlowType.ADD_ANOTHER_BANK_CARD
                state.value = cards.map { CardPaymentTypeItemViewModel(it, it.isDefault, cardClicked, dateTimeUtil) } +
                    AddPaymentTypeItemViewModel(flowType, navigation)
            }, { error ->
                Log.e("PaymentTypeListViewModel", "Failed to load saved card summaries", error)
                state.value = listOf(AddPaymentTypeItemViewModel(AddPaymentTypeFlowType.ADD_ANOTHER_BANK_CARD, navigation))
            }))
    }
}
