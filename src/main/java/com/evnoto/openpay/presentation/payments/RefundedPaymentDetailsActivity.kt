/*
 * Shows the details of a refunded payment. It reads a Payment from the "payment" extra and uses
 * its plan id and plan transaction id, or 0 for each when the extra is missing. Those ids go to
 * the view model's constructor and to loadPlanDetails. The layout is data-bound to the view model,
 * and an Error state is passed to the injected error handler along with a loader for the same ids.
 */
package com.evnoto.openpay.presentation.payments

import app.analytics2.ForterTracker
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import app.databinding.RetailerBaseBinding as ActivityRefundedPaymentDetailsBinding
import utils.ActivityUtils
import app.lodging.Payment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payments.PaymentDetailsViewModel
import payments.RefundDetailsLoader
import app.di3.RequestErrorHandler as RequestErrorKt
import ui.setupToolbar as initToolbar

class RefundedPaymentDetailsActivity : AppCompatActivity() {

    /**
     * The factory lambda runs lazily on first access, apart from onCreate, so it reads the extra
     * itself.
     */
    val viewModel: PaymentDetailsViewModel by viewModel<PaymentDetailsViewModel> {
        val payment = intent.getParcelableExtra<Payment>(EXTRA_PAYMENT)
        parametersOf(
            payment?.planId ?: DEFAULT_VALUE.toLong(),
            payment?.planTransId ?: DEFAULT_VALUE.toLong()
        )
    }
    private val paymentSettings by viewModel<ForterTracker>()

    private val analytics by inject<RequestErrorKt>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRefundedPaymentDetailsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_refunded_payment_details)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        initToolbar(toolbar)

        val payment = intent.getParcelableExtra<Payment>(EXTRA_PAYMENT)
        val planId = payment?.planId ?: DEFAULT_VALUE.toLong()
        val planTransId = payment?.planTransId ?: DEFAULT_VALUE.toLong()

        val rootView: View = binding.root

        // Only Error states are handled here; other states reach the screen through the binding.
        // The loader gets the same ids, so a retry reloads this plan.
        viewModel.planDetailsState.observe(this) { state ->
            if (state is PaymentDetailsViewModel.PlanDetailsState.Error)
                analytics.showRequestError(state.error, rootView, RefundDetailsLoader(this, planId, planTransId))
        }

        val btnContactUs = findViewById<MaterialButton>(R.id.contactUsBtn)
        btnContactUs.setOnClickListener({ ActivityUtils.openContactUs(this) })
        // This runs on every onCreate, so the details reload each time the activity is recreated,
        // even when the view model is retained.
        viewModel.loadPlanDetails(planId, planTransId)
        FS.addClass(binding.root, "fs-unmask")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val EXTRA_PAYMENT = "payment"
    }
}
