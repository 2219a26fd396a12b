/*
 * Validates a typed voucher code and submits it to the core API, reporting progress and outcome
 * through stateEvents. submit runs the request on the io scheduler and delivers results on the
 * main thread, emitting Loading on subscribe, then Success or Error; buttonState maps Loading to a
 * loading button and every other state to enabled.
 */
package app.promocode.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.account2.AddVoucherUseCase
import errors.AddressDetailsState
import errors.Failures
import app.data.VoucherRequest
import app.di3.DisposingViewModel
import app.lodging.Voucher
import app.network.handleApiResult
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.utils.FieldValidator
import com.evnoto.openpay.presentation.widget.ProgressButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class AddVoucherViewModel(
    private val addVoucher: AddVoucherUseCase
) : DisposingViewModel() {

    sealed class VoucherState {
        data class Success(
            var voucher: Voucher?
        ) : VoucherState()

        object Loading : VoucherState()

        data class Error(
            val error: AddressDetailsState
        ) : VoucherState()
    }

    class VoucherCodeField : FieldValidator(
        R.string.promocode_validation_error,
        { s: String? -> Pattern.compile("^[A-Za-z0-9]{4,6}").matcher(s ?: "").matches() }
    )

    val stateEvents = EventLiveData<VoucherState>()
    @JvmField val voucherField = VoucherCodeField()
    @JvmField val buttonState = stateEvents.map { st ->
        if (st is VoucherState.Loading) ProgressButton.ButtonState.LOADING
        else ProgressButton.ButtonState.ENABLED
    }

    @JvmField val voucher = MutableLiveData<Voucher>()
    @JvmField val message = MutableLiveData<String>()

    fun submit() {
        // Invalid input shows the field error and sends no request.
        if (!voucherField.validateAndShowError())
            return

        // Null input is skipped without any state event.
        voucherField.input.value?.let {
            handleApiResult(addVoucher.dataSources.coreApiDataSourceV2.addVoucher(VoucherRequest(it)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    stateEvents.value = VoucherState.Loading
                }.subscribe(
                    { result ->
                        stateEvents.value = VoucherState.Success(result)
                    },
                    { error ->
                        message.value = error.message
                        stateEvents.value = VoucherState.Error(Failures.fromThrowable(error))
                    }
                ).disposeOnCleared()
        }
    }
}
