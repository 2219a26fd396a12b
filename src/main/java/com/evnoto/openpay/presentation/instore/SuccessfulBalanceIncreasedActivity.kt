/*
 * Shows the confirmation screen after a balance increase: it fills a data-bound layout from the
 * launching intent's extras and logs the new balance to two analytics sinks. The caller gets the
 * "lodged" plan back as the result when the finish button is tapped.
 */
package com.evnoto.openpay.presentation.instore

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.account3.PendingPlan
import app.analytics2.AnalyticsViewModel
import app.analytics2.PreapprovalEvent
import app.analytics2.PreapprovalPlanEvent
import app.lodging.RetailerPlanTiersResponse
import analytics.EventHandler
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import app.databinding.AbstractPriceBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessfulBalanceIncreasedActivity : AppCompatActivity() {

    private val viewModel by viewModel<AnalyticsViewModel>()
    private val analytics by inject<EventHandler>()

    /**
     * Back presses are ignored, so leaving through the finish button is what returns RESULT_OK and
     * the plan to the caller.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val binding =
            DataBindingUtil.setContentView<AbstractPriceBinding>(
                this,
                R.layout.activity_successful_balance_increased
            )
        binding.lifecycleOwner = this

        val retailer = intent.getParcelableExtra<RetailerPlanTiersResponse>("retailer")
        val data = intent.getParcelableExtra<PendingPlan>("lodged")
        // Missing numeric extras fall back to 0.0, so an intent without them shows zero amounts
        // instead of failing.
        val limit = intent.getDoubleExtra("limit", 0.0)
        val newBalance = intent.getDoubleExtra("newBalance", 0.0)
        val firstname = intent.getStringExtra("firstName")


        binding.priceAmount = limit
        binding.priceValue = newBalance

        viewModel.logEvent(this, PreapprovalPlanEvent(newBalance))
        analytics.track(PreapprovalEvent(newBalance))

        findViewById<MaterialButton>(R.id.finishBtn).setOnClickListener {
            // Returns the same "lodged" extra the screen was started with; if that extra was
            // absent, the result carries null under that key.
            setResult(RESULT_OK, Intent().putExtra("lodged", data))
            finish()
        }
        // Tags the whole layout root with FullStory's unmask class so its content is recorded in
        // sessions.
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }
}
