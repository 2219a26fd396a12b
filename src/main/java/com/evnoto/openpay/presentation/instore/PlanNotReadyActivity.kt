/*
 * Holds the user on a not-ready screen until plans can be loaded. The button calls
 * PlanListViewModel.loadPlans, and each refreshTrigger emission goes to PlanRouteObserver together
 * with the first name. That observer gets a callback that shows the request error on the root view
 * with a PlanNotReadyRetryAction, so a failed load can be retried from here.
 */
package com.evnoto.openpay.presentation.instore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.ToolbarButtonBinding
import app.di3.RequestErrorHandler
import app.plan.PlanNotReadyRetryAction
import app.plan.PlanRouteObserver
import app.plan.PlanListViewModel
import utils.ActivityUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanNotReadyActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val planListViewModel by viewModel<PlanListViewModel>()
    /**
     * Lazy, so the handler is resolved only when the first error is shown.
     */
    private val requestErrorHandler by inject<RequestErrorHandler>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarButtonBinding>(this, R.layout.activity_plan_not_ready)
        ActivityUtils.setupToolbar(this, binding.toolbar)
        // May be null; the observer below receives "" instead.
        val firstName = intent.getStringExtra("firstName")

        // the merged DispatchingClickListener case 8, in place
        binding.button.setOnClickListener { planListViewModel.loadPlans() }

        // Routes on each refresh; failures go to the lambda, which passes the error to
        // requestErrorHandler.
        planListViewModel.refreshTrigger.observe(this, PlanRouteObserver(this, firstName ?: "") {
            requestErrorHandler.showRequestError(it, binding.root, PlanNotReadyRetryAction(this))
        })

        FS.addClass(binding.root, "fs-unmask")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
