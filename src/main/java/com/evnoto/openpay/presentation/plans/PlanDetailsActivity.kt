/*
 * Shows one payment plan, whose id comes from the "plan" intent extra (0 if absent) and keys the
 * PaymentDetailsViewModel. The view model's LiveData streams drive a set of observers that fill
 * the screen. onCreate wires the views and observers before asking the view model to load.
 * onActivityResult handles the two screens this one launches, either reloading the plan or
 * switching the card it is charged to.
 */
package com.evnoto.openpay.presentation.plans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import analytics.EventHandler
import app.lodging.CustomerCard
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.ActivityPlanDetailsBinding
import app.di3.RequestErrorHandler as RequestErrorKt
import eventbus.PaymentEvent
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import payments.PaymentDetailsViewModel
import app.analytics2.AnalyticsViewModel
import ui.setupToolbar
import plans.PlanContentObserver
import plans.PlanLoadingObserver
import plans.PlanPaymentsObserver
import plans.PlanPriceObserver
import plans.PlanStatusColorObserver
import plans.PlanSummaryObserver
import plans.PlanTitleObserver

class PlanDetailsActivity : AppCompatActivity() {
    val dataService = lazy { getKoin().get<RequestErrorKt>() }
    val analyticsTracker = lazy { getKoin().get<EventHandler>() }
    val eventHandler = lazy { getViewModel<AnalyticsViewModel>() }
    val binding by lazy { ActivityPlanDetailsBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * The plan id is read from the intent once, when the view model is first needed; a missing
     * extra yields 0L.
     */
    val planViewModel by lazy { getViewModel<PaymentDetailsViewModel> { parametersOf(intent.getLongExtra("plan", 0L)) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding inflates the layout and sets it as the content view, so it
        // must come before the findViewById lookups below.
        setupToolbar(binding.toolbar)

        // divider decoration for the payments list
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.divider)?.let { divider.setDrawable(it) }
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(divider)

        // the card the plan is charged to: another one is picked on the cards screen (request 10002)
        findViewById<View>(R.id.selectPaymentType).setOnClickListener { planViewModel.launchAddCard(this) }

        planViewModel.isLoadingState.observe(this, PlanLoadingObserver(this))
        planViewModel.hasPrice.observe(this, PlanContentObserver(this))
        // planDetailsResponse feeds both PlanSummaryObserver and PlanPriceObserver; being tied to
        // this activity's lifecycle, every observer stops receiving updates once it is destroyed.
        planViewModel.planDetailsResponse.observe(this, PlanSummaryObserver(this))
        planViewModel.planDetailsResponse.observe(this, PlanPriceObserver(this))
        planViewModel.contentMediator.observe(this, PlanTitleObserver(this))
        planViewModel.planStatus.observe(this, PlanStatusColorObserver(this))
        planViewModel.planDetailsState.observe(this, PlanPaymentsObserver(this, binding.scrollView))
        // refresh the plan data and the payment data
        planViewModel.loadPlanDetails(planViewModel.planId, 0L)

        // unmask the screen for FullStory session recording
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request 1 reloads the plan, posts PaymentEvent on the app event bus and returns
                // RESULT_OK with viewPlans=true, so the caller learns of it when this screen
                // closes.
                1 -> {
                    planViewModel.loadPlanDetails(planViewModel.planId, 0L)
                    planViewModel.appEventBus.sendEvent(PaymentEvent)
                    val data = Intent().putExtra("viewPlans", true)
                    setResult(Activity.RESULT_OK, data)
                }
                10002 -> {
                    // A missing extra or a card without an id leaves the current card unchanged.
                    val card = intent?.getParcelableExtra<CustomerCard>("card") as? CustomerCard
                    card?.customerCardId?.let { planViewModel.updateCard(it) }
                }
            }
        }
    }

    /**
     * The toolbar's up arrow acts exactly like the back button; returning true marks the
     * navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
