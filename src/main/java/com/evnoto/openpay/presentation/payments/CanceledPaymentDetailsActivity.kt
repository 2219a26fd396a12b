/*
 * Shows the details of a canceled payment plan. The Payment parcelable in the "payment" extra
 * supplies a plan id and a transaction id. These ids build the PaymentDetailsViewModel, start
 * loadPlanDetails and go into the retry action. The layout is bound to that view model, and the
 * observed plan-details state either fills the fee list or shows a request error. The observer is
 * registered before loadPlanDetails is called.
 */
package com.evnoto.openpay.presentation.payments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics2.ForterTracker
import app.databinding.TwoTextBinding
import app.lodging.Payment
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import androidx.recyclerview.widget.RecyclerView
import app.di3.RequestErrorHandler as RequestErrorKt
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import payments.CanceledPaymentRetryAction
import payments.PaymentDetailsViewModel
import payments.PaymentFeeAdapter
import org.koin.core.parameter.parametersOf
import utils.ActivityUtils

class CanceledPaymentDetailsActivity : AppCompatActivity() {

    /**
     * If the extra is missing or an id is null, the id becomes 0L instead of failing, so the view
     * model is still created.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<PaymentDetailsViewModel> {
            val payment = intent.getParcelableExtra<Payment>("payment")
            parametersOf(
                payment?.planId ?: 0L,
                payment?.planTransId ?: 0L
            )
        }
    }

    private val detailsServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<ForterTracker>()
    }

    private val eventServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RequestErrorKt>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects this layout's generated binding to be TwoTextBinding; any other class
        // throws ClassCastException here.
        val binding = DataBindingUtil
            .setContentView<ViewDataBinding>(this, R.layout.activity_canceled_payment_details) as TwoTextBinding
        binding.setDataModel(viewModelLazy.value)
        // Without a lifecycle owner, the layout's bindings would not observe the view model's
        // LiveData values.
        binding.setLifecycleOwner(this)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        ActivityUtils.setupToolbar(this, toolbar)
        // The ids are read again with the same 0L defaults as the view-model factory, so the load
        // and retry calls use the ids the view model was built with.
        val payment = intent.getParcelableExtra<Payment>("payment")
        val planId = payment?.planId ?: 0L
        val planTransId = payment?.planTransId ?: 0L
        // On Success the fee list is built from getPlanItems. On Error the error is shown on the
        // root view with a retry action for the same ids. Any other state changes nothing.
        viewModelLazy.value.planDetailsState.observe(this) { state ->
            when (state) {
                is PaymentDetailsViewModel.PlanDetailsState.Success -> findViewById<RecyclerView>(R.id.feesRecyclerView)
                    .adapter = PaymentFeeAdapter(viewModelLazy.value.getPlanItems())
                is PaymentDetailsViewModel.PlanDetailsState.Error -> eventServiceLazy.value
                    .showRequestError(state.error, binding.root, CanceledPaymentRetryAction(this, planId, planTransId))
                else -> Unit
            }
        }
        findViewById<MaterialButton>(R.id.contactUsBtn)
            .setOnClickListener { ActivityUtils.openContactUs(this@CanceledPaymentDetailsActivity) }
        viewModelLazy.value.loadPlanDetails(planId, planTransId)
        // The "fs-unmask" class is applied to each view in the array, which here is only the root.
        for (view in arrayOf(binding.root)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is handled as a back press rather than moving to a parent activity.
        onBackPressed()
        return true
    }
}
