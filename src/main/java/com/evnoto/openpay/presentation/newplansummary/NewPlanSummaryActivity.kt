/*
 * Shows the plan summary for a lodged order. newIntent packs the order id, retailer name and
 * purchase price into extras, and onCreate hands them as Koin parameters to a
 * PlanSelectionViewModel before adding PlanSummaryFragment. The view binding is lazy and sets the
 * content view as a side effect, so its first read, the toolbar setup in onCreate, is also what
 * attaches the layout.
 */
package com.evnoto.openpay.presentation.newplansummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.home.plan.PlanSelectionViewModel
import app.home.plan.PlanSummaryFragment
import app.databinding.ActivityCommonBinding
import extensions.setupFragment as addFragment
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ui.setupToolbar

class NewPlanSummaryActivity : AppCompatActivity() {
    // Inflated on first access, which must happen while the activity is still being created
    private val binding: ActivityCommonBinding by lazy {
        // Reading the binding after onCreate has returned fails here with an IllegalStateException
        // instead of silently calling setContentView late.
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityCommonBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** The summary of a lodged order: its id, the retailer's name and the price (the extras onCreate reads). */
        fun newIntent(context: Context, orderId: Long, retailerName: String, purchasePrice: BigDecimal): Intent =
            Intent(context, NewPlanSummaryActivity::class.java)
                .putExtra("arg_order_id", orderId)
                .putExtra("arg_retailer_name", retailerName)
                .putExtra("arg_purchase_price", purchasePrice)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing order id arrives as -1 and a missing name or price as null. The parameters
        // only take effect when the view model is first created for this activity.
        getViewModel<PlanSelectionViewModel> {
            parametersOf(
                intent.getLongExtra("arg_order_id", -1L),
                intent.getStringExtra("arg_retailer_name"),
                intent.getSerializableExtra("arg_purchase_price")
            )
        }
        setupToolbar(binding.toolbar, null)
        // savedInstanceState is passed to the helper, and the fragment is given as a factory
        // lambda rather than an instance.
        addFragment(savedInstanceState) { PlanSummaryFragment() }
    }

}
