package com.evnoto.openpay.presentation.newplansummary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.home.plan.PlanSelectionViewModel
import app.home.plan.PlanSummaryFragment
import app.databinding.ActivityCommonBinding
import extensions.setupFragment as addFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ui.setupToolbar

class NewPlanSummaryActivity : AppCompatActivity() {
    // Inflated on first access, which must happen while the activity is still being created
    private val binding: ActivityCommonBinding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityCommonBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel<PlanSelectionViewModel> {
            parametersOf(
                intent.getLongExtra("arg_order_id", -1L),
                intent.getStringExtra("arg_retailer_name"),
                intent.getSerializableExtra("arg_purchase_price")
            )
        }
        setupToolbar(binding.toolbar, null)
        addFragment(savedInstanceState) { PlanSummaryFragment() }
    }

}
