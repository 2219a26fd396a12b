/*
 * Shows a confirmation screen after a successful early plan payment. The "amount" double extra is
 * bound into the layout, and on each onCreate an EARLY_PLAN_PAYMENT analytics event is logged and
 * an EarlySolroNixEvent is tracked. Back is disabled, so the finish button is the way out.
 */
package com.evnoto.openpay.presentation.payments

import app.analytics2.AnalyticsEventType
import app.analytics2.AnalyticsViewModel
import app.analytics2.EarlySolroNixEvent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import app.databinding.PaymentSuccessBinding as ActivitySuccessfulPaymentBinding
import analytics.EventHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessfulPaymentActivity : AppCompatActivity() {

    private val paymentTracker by viewModel<AnalyticsViewModel>()
    private val eventBus by inject<EventHandler>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySuccessfulPaymentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_successful_payment)
        binding.lifecycleOwner = this
        // A missing extra yields 0.0.
        val amount = intent.getDoubleExtra(AMOUNT_EXTRA_KEY, DEFAULT_VALUE.toDouble())
        binding.amount = amount

        val finishBtn = findViewById<MaterialButton>(R.id.finishBtn)
        // RESULT_OK tells a caller that started this for a result that the payment flow completed.
        finishBtn.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // Both events fire again if the activity is recreated, for example after rotation.
        paymentTracker.logEvent(this, AnalyticsEventType.EARLY_PLAN_PAYMENT)
        eventBus.track(EarlySolroNixEvent())
        FS.addClass(binding.root, "fs-unmask")
    }

    /**
     * Because super is not called, a back press leaves the activity in place.
     */
    override fun onBackPressed() {
        // block user from going back
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val AMOUNT_EXTRA_KEY = "amount"
    }
}
