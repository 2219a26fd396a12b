/*
 * Runs the soft credit check screen for a lodged plan. It takes the lodged plan response and the
 * first name from the launching intent, gives the lodged plan to SoftCreditCheckViewModel, and
 * binds the layout to that view model. Every state change then goes to SoftCreditCheckObserver
 * together with the extras and the binding.
 */
package com.evnoto.openpay.presentation.instore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.ButtonBinding as ActivitySoftCreditCheckBinding
import app.di3.RequestErrorHandler
import app.plan.SoftCreditCheckObserver
import app.plan.SoftCreditCheckViewModel
import app.lodging.LodgedAppPlansResponse
import app.di3.DisposingViewModel
import utils.ActivityUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftCreditCheckActivity : AppCompatActivity() {

    val viewModel: SoftCreditCheckViewModel by viewModel()
    @JvmField val requestErrorHandler = inject<RequestErrorHandler>()

    private val analyticsTracker: DisposingViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val planPeriods: LodgedAppPlansResponse? = intent.getParcelableExtra("lodged")
        val firstName: String? = intent.getStringExtra("firstName")

        // Without the lodged extra, the view model's plan is set to null.
        viewModel.plan = planPeriods?.lodgedPlan

        val binding =
            DataBindingUtil.setContentView<ActivitySoftCreditCheckBinding>(this, R.layout.activity_soft_credit_check)
        // Setting the lifecycle owner lets the binding observe LiveData in the view model and
        // refresh itself.
        binding.lifecycleOwner = this
        binding.buttonModel = viewModel

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        ActivityUtils.setupToolbar(this, toolbar)

        viewModel.state.observe(this@SoftCreditCheckActivity, SoftCreditCheckObserver(planPeriods, this, firstName, binding))

        FS.addClass(binding.root, "fs-unmask")
    }
}
