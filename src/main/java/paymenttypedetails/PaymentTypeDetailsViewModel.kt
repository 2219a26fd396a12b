package paymenttypedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SavedCardSummaryGate
import app.di3.DisposingViewModel
import app.network.api.PaymentApi
import app.paymenttype.PaymentTypeArgs
import com.evnoto.openpay.presentation.utils.EventLiveData
import datetime.DateTimeUtil
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import model.CardDetails

/**
 * A saved card's details (read back from User/GetCustomerCards) and the switch that makes it the default card
 * (PaymentApi.getPaymentById: POST User/SetDefaultCreditCard); once set, the card is read again.
 */
class PaymentTypeDetailsViewModel(
    private val args: PaymentTypeArgs,
    private val savedCards: SavedCardSummaryGate,
    private val paymentApi: PaymentApi,
    val dateFormatter: DateTimeUtil
) : DisposingViewModel() {

    sealed class State {
        data class Loaded(val details: CardDetails, val expiry: String) : State()
    }

    val state = MutableLiveData<State>()
    val paymentTypeDetailsLiveData: LiveData<State> get() = state
    val isDefault = MutableLiveData(args.card.isDefault)
    val isDefaultChecked = MutableLiveData(args.card.isDefault)
    val isNotDefault = MutableLiveData(!args.card.isDefault)
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = EventLiveData<AddressDetailsState>()
    val successLiveData = EventLiveData<Boolean>()

    fun loadPaymentType() {
        disposables.add(savedCards.getSavedCardSummaries()
            .map { cards -> CardDetails(cards.first { it.id == args.card.id }) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({ details ->
                isDefault.value = details.card.isDefault
                isDefaultChecked.value = details.card.isDefault
                isNotDefault.value = !details.card.isDefault
                state.value = State.Loaded(details, dateFormatter.format(details.card.expiry, "MM/yy"))
            }, { errorLiveData.setValue(Failures.fromThrowable(it)) }))
    }

    fun changeSetAsDefault() {
        disposables.add(paymentApi.getPaymentById(args.card.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                successLiveData.setValue(true)
                loadPaymentType()
            }, {
                isDefaultChecked.value = false
                errorLiveData.setValue(Failures.fromThrowable(it))
            }))
    }
}
