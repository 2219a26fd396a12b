package com.evnoto.openpay.presentation.payments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics2.ForterTracker
import app.databinding.TwoTextBinding
import app.di3.RequestErrorKt
import app.lodging.Payment
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import injection.VisibilityBindingAdapter
import payments.PaymentDetailsViewModel
import payments.PaymentStateObserver
import org.koin.core.parameter.parametersOf
import ui.ActivityUtils

class CanceledPaymentDetailsActivity : AppCompatActivity() {

    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VisibilityBindingAdapter.getViewModel<PaymentDetailsViewModel>(this, PaymentDetailsViewModel::class) {
            val payment = intent.getParcelableExtra<Payment>("payment")
            parametersOf(
                payment?.planId ?: 0L,
                payment?.planTransId ?: 0L
            )
        }
    }

    private val detailsServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VisibilityBindingAdapter.getViewModel<ForterTracker>(this, ForterTracker::class, null)
    }

    private val eventServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VisibilityBindingAdapter.getInjector(this).get(null, RequestErrorKt::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil
            .setContentView<ViewDataBinding>(this, R.layout.activity_canceled_payment_details) as TwoTextBinding
        binding.setDataModel(viewModelLazy.value)
        binding.setLifecycleOwner(this)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        ActivityUtils.setupToolbar(this, toolbar)
        val payment = intent.getParcelableExtra<Payment>("payment")
        val planId = payment?.planId ?: 0L
        val planTransId = payment?.planTransId ?: 0L
        viewModelLazy.value.planDetailsState.observe(
            this,
            PaymentStateObserver(this, binding.root, planId, planTransId)
        )
        findViewById<MaterialButton>(R.id.contactUsBtn)
            .setOnClickListener { ActivityUtils.openContactUs(this@CanceledPaymentDetailsActivity) }
        viewModelLazy.value.loadPlanDetails(planId, planTransId)
        for (view in arrayOf(binding.root)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
