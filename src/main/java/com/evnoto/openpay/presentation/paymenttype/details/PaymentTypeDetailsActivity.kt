package com.evnoto.openpay.presentation.paymenttype.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.fullstory.FS
import app.databinding.ActivityPaymentTypeDetailsBinding
import livedata.transformLiveData
import observers.registerObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paymenttypedetails.DataObserver
import paymenttypedetails.ErrorObserver
import paymenttypedetails.LoadingObserver
import paymenttypedetails.PaymentTypeDetailsViewModel
import paymenttypedetails.SuccessObserver
import screen.setupScreen
import ui.setupToolbar
import ui.setupWindow

class PaymentTypeDetailsActivity : AppCompatActivity() {

    private val binding: ActivityPaymentTypeDetailsBinding
            by lazy {
                require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
                    "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
                }
                ActivityPaymentTypeDetailsBinding.inflate(layoutInflater).also { setContentView(it.root) }
            }

    private val viewModel: PaymentTypeDetailsViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<Parcelable>("paymentTypeDescriber"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar, null)
        setupWindow()
        setupScreen(savedInstanceState)

        viewModel.loadPaymentType()

        val errorLiveData = viewModel.errorLiveData
        val errorObserver = ErrorObserver(this)
        errorLiveData.observe(this, errorObserver)
        registerObserver(errorLiveData, errorObserver)

        val loadingLiveData = viewModel.loadingLiveData
        val loadingObserver = LoadingObserver(this)
        loadingLiveData.observe(this, loadingObserver)
        registerObserver(loadingLiveData, loadingObserver)

        val successLiveData = viewModel.successLiveData
        val successObserver = SuccessObserver(this)
        successLiveData.observe(this, successObserver)
        registerObserver(successLiveData, successObserver)

        val paymentTypeDetailsLiveData = transformLiveData(viewModel.paymentTypeDetailsLiveData)
        val dataObserver = DataObserver(this)
        paymentTypeDetailsLiveData.observe(this, dataObserver)
        registerObserver(paymentTypeDetailsLiveData, dataObserver)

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
