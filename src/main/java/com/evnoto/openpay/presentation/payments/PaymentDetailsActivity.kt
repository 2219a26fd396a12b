package com.evnoto.openpay.presentation.payments

import app.analytics2.AnalyticsViewModel
import app.analytics2.ForterTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeIntentResult
import common.PaymentService
import data.SessionManager
import app.databinding.BaseCheckoutBinding
import app.lodging.CustomerCard
import app.lodging.Payment
import app.lodging.PlanDetailsResponse
import payments.StateConsumer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payments.ActivityStateObserver
import payments.PaymentDetailsViewModel
import payments.PaymentDetailsViewModel.PaymentState
import payments.PlanClickListener
import payments.PlanDetailsObserver
import results.ApiResult
import utils.ActivityUtils

class PaymentDetailsActivity : AppCompatActivity() {

    private lateinit var binding: BaseCheckoutBinding
    private val paymentViewModelService: PaymentService by inject()
    var paymentModel: PlanDetailsResponse? = null
    var stripe: Stripe? = null

    private val paymentService: ForterTracker by viewModel()

    private val cardService: AnalyticsViewModel by viewModel()

    private val sessionManager: SessionManager by inject()

    private val viewModel: PaymentDetailsViewModel by viewModel {
        val payment: Payment? = intent.getParcelableExtra("payment")
        parametersOf(payment?.planId ?: 0L, payment?.planTransId ?: 0L)
    }
    var paymentSection = false

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // card chosen on the add-card screen
                10002 -> {
                    val customerCard = data?.getParcelableExtra<CustomerCard>("card")
                    customerCard?.id?.let { viewModel.updateCard(it) }
                }
            }
        }

        // stripe callback
        stripe?.takeIf { stripe ->
            stripe.isPaymentResult(
                requestCode,
                data
            )
        }?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onError(e: Exception) {
                viewModel.paymentState.value =
                    PaymentState.Error(ApiResult.Error(e.message ?: getString(R.string.something_went_wrong), null))
            }

            override fun onSuccess(result: PaymentIntentResult) {
                val paymentResult = result
                when (paymentResult.outcome) {
                    StripeIntentResult.Outcome.SUCCEEDED -> {
                        val paymentIntentId = paymentResult.intent.id
                            ?: (viewModel.paymentState.value as? PaymentState.ThreeDSecure)?.paymentIntentId

                        viewModel.updatePayment(requireNotNull(paymentIntentId) {"Payment Intent Id can not be null"})
                    }
                    StripeIntentResult.Outcome.CANCELED -> Unit
                    else -> viewModel.paymentState.value =
                        PaymentState.Error(
                            ApiResult.Error(paymentResult.failureMessage ?: getString(R.string.something_went_wrong), null)
                        )
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        ActivityUtils.setUpToolbar(this, binding.toolbar)
        intent.getBooleanExtra("paymentSection", false).apply {
            paymentSection = this
        }

        binding.root.let { view ->

            // state handling
            viewModel.run {
                activityState.observe(this@PaymentDetailsActivity, ActivityStateObserver(this@PaymentDetailsActivity, view,planId,userId,1))

                paymentState.observe(
                    this@PaymentDetailsActivity,
                    StateConsumer(
                        6,
                        this@PaymentDetailsActivity,
                        view
                    )
                )

                val planDetailsObserver = PlanDetailsObserver(this@PaymentDetailsActivity)
                planDetailsResponse.observe(this@PaymentDetailsActivity, planDetailsObserver)
                lq.i_2.z(planDetailsResponse, planDetailsObserver)
            }

            viewModel.run {
                binding.backButtonLayout.root.setOnClickListener {

                    finish()
                }
                binding.addCardButton.setOnClickListener {
                    viewModel.launchAddCard(this@PaymentDetailsActivity)
                }

                binding.planButton.setOnClickListener(PlanClickListener(this@PaymentDetailsActivity, planId))
            }

            viewModel.loadPlanDetails(viewModel.planId, viewModel.userId)
        }
        // let FullStory record these views unmasked
        for (view in arrayOf<View>(binding.root)) {
            FS.addClass(view, "fs-unmask")
        }
    }
}
