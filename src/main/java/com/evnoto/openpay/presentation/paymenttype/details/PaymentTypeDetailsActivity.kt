/*
 * Shows the details of one saved card payment type and lets the user make it the default. The view
 * model is built from the "paymentTypeDescriber" intent extra and told to load in onCreate. Its
 * error, loading, success and details LiveData streams each drive the views through an observer,
 * which is also passed to registerObserver. Turning the switch on calls changeSetAsDefault, and a
 * success emission sets the activity result to RESULT_OK for the caller.
 */
package com.evnoto.openpay.presentation.paymenttype.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.fullstory.FS
import app.databinding.ActivityPaymentTypeDetailsBinding
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.di3.RequestErrorHandler
import errors.AddressDetailsState
import livedata.trackObserver as registerObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.evnoto.openpay.R
import paymenttypedetails.PaymentTypeDetailsViewModel
import ui.setupToolbar

class PaymentTypeDetailsActivity : AppCompatActivity() {

    /**
     * Inflating also sets the content view, so the first access must happen while the lifecycle is
     * still INITIALIZED, which holds inside onCreate. A first access any later fails the require
     * with IllegalArgumentException.
     */
    private val binding: ActivityPaymentTypeDetailsBinding
            by lazy {
                require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
                    "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
                }
                ActivityPaymentTypeDetailsBinding.inflate(layoutInflater).also { setContentView(it.root) }
            }

    private val errorHandler: RequestErrorHandler by inject()

    private val viewModel: PaymentTypeDetailsViewModel by viewModel {
        // The extra is read when the view model is first created, and it is null if the launching
        // intent did not supply it.
        parametersOf(intent.getParcelableExtra<Parcelable>("paymentTypeDescriber"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first use of binding, so the layout is inflated and set as the content view
        // here.
        setupToolbar(binding.toolbar, null)

        // Loading starts before the observers are attached, but LiveData hands each observer the
        // latest value once the activity is started, so an early result still reaches the views.
        viewModel.loadPaymentType()

        val errorLiveData = viewModel.errorLiveData
        val errorObserver = Observer<AddressDetailsState> { errorHandler.showRequestError(it, binding.root) }
        errorLiveData.observe(this, errorObserver)
        errorLiveData.registerObserver(errorObserver)

        val loadingLiveData = viewModel.loadingLiveData
        val loadingObserver = Observer<Boolean> { binding.progressBar.isVisible = it }
        loadingLiveData.observe(this, loadingObserver)
        loadingLiveData.registerObserver(loadingObserver)

        val successLiveData = viewModel.successLiveData
        // The emitted Boolean is ignored, so true and false both set RESULT_OK.
        val successObserver = Observer<Boolean> { setResult(RESULT_OK) }
        successLiveData.observe(this, successObserver)
        successLiveData.registerObserver(successObserver)

        val paymentTypeDetailsLiveData = viewModel.paymentTypeDetailsLiveData
        val dataObserver = Observer<PaymentTypeDetailsViewModel.State> { state ->
            if (state !is PaymentTypeDetailsViewModel.State.Loaded) return@Observer
            val card = state.details.card
            // The processor is matched to a CardType by its enum constant name, and valueOf throws
            // IllegalArgumentException if no constant has that name. The display name and the
            // number suffix fill card_last_4_numbers.
            binding.textViewTitle.text = getString(R.string.card_last_4_numbers, getString(app.payment2.CardType.valueOf(card.processor.name).displayNameRes), card.numberSuffix)
            bindOptionalText(binding.textViewCardholderNameTitle, binding.textViewCardholderName, card.cardholderName)
            bindOptionalText(binding.textViewExpiryTitle, binding.textViewExpiry, state.expiry)
            binding.textViewPaymentTypeIsDefault.isVisible = card.isDefault
            // A default card shows the label and hides the switch. A non-default card shows the
            // switch unchecked.
            binding.switchSetAsDefault.isVisible = !card.isDefault
            binding.switchSetAsDefault.isChecked = card.isDefault
        }
        paymentTypeDetailsLiveData.observe(this, dataObserver)
        paymentTypeDetailsLiveData.registerObserver(dataObserver)

        binding.switchSetAsDefault.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.changeSetAsDefault()
            }
        }
        // These labels are recorded unmasked by FullStory.
        arrayOf<View>(
            binding.textViewTitle,
            binding.switchSetAsDefault,
            binding.textViewPaymentTypeIsDefault,
            binding.textViewBillingAddressTitle
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Helper method to handle optional views that may or may not have values.
         *
         * If null, the title label and value label are hidden, otherwise they are shown and data-bound.
         *
         * @param textViewTitle Title label for the view, shown/hidden according to the value.
         * @param textViewValue Value label for the view, shown/hidden according to the value.
         * @param value Optional value for this field.
         */
        @JvmStatic
        fun bindOptionalText(
            textViewTitle: TextView,
            textViewValue: TextView,
            value: String?,
        ) {
            // Only null hides the pair. An empty string still shows both labels, with empty value
            // text.
            if (value == null) {
                textViewTitle.visibility = View.GONE
                textViewValue.visibility = View.GONE
            } else {
                textViewTitle.visibility = View.VISIBLE
                textViewValue.visibility = View.VISIBLE
                textViewValue.text = value
            }
        }
    }
}
