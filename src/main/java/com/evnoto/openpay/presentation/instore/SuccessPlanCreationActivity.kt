/*
 * Shows the confirmation screen after a plan is created, fills the layout from intent extras, and
 * logs the new plan and the screen view to two analytics trackers. Back is ignored, and both
 * buttons simply finish the activity. Views outside the binding are found through a small
 * per-activity cache.
 */
package com.evnoto.openpay.presentation.instore

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import app.databinding.ProfileDetailsBinding as ActivitySuccessPlanCreationBinding
import app.analytics2.AnalyticsViewModel
import app.analytics2.NewPlanEvent
import app.analytics2.NewPlanAnalyticsEvent
import analytics.PlanConfirmationScreen
import app.analytics2.PlanCreationScreen
import app.data.PlanDetails
import analytics.EventHandler
import formatting.setBoldSubstring
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessPlanCreationActivity : AppCompatActivity() {

    private val planTracker: AnalyticsViewModel by viewModel()

    private val analyticsTracker: EventHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userEmail = intent.getStringExtra("userEmail")

        val success = DataBindingUtil.setContentView<ActivitySuccessPlanCreationBinding>(this, R.layout.activity_success_plan_creation)
        success.lifecycleOwner = this
        // A missing extra, or one that isn't PlanDetails, leaves viewModel null, and the logged
        // totals below then fall back to 0.0.
        success.viewModel = intent.getParcelableExtra<Parcelable>("appPlan") as? PlanDetails
        success.titleText = intent.getStringExtra("firstName")
        success.subtitleText =
            intent.getStringExtra("finalPayment")
        // Applies the bindings now instead of on the next frame, so the bound values are in the
        // views before the rest of onCreate runs.
        success.executePendingBindings()

        // The promo code fields are made visible only when the plan has a voucher.
        success.viewModel?.planVoucher?.let {
            success.promoCodeValue.visibility = View.VISIBLE
            success.promoCodeValueLabel.visibility = View.VISIBLE
        }

        planTracker.logEvent(this, NewPlanEvent(success.viewModel?.total ?: 0.0))

        analyticsTracker.track(NewPlanAnalyticsEvent(success.viewModel?.total ?: 0.0))

        findCachedViewById<MaterialButton>(R.id.finishBtn).setOnClickListener { finish() }
        findCachedViewById<MaterialButton>(R.id.viewPlansBtn).setOnClickListener { finish() }

        // A missing email gives an empty string to setBoldSubstring.
        findCachedViewById<TextView>(R.id.subtitleTextView).setBoldSubstring(
            R.string.a_summary_of_your_purchase_has_been_sent_to,
            userEmail ?: ""
        )

        FS.addClass(success.root, "fs-unmask")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the confirmation view again.
        planTracker.trackScreen(this, PlanCreationScreen.CONFIRMATION)
        analyticsTracker.track(PlanConfirmationScreen())
    }

    override fun onBackPressed() {
        /* no-op */
    }

    // region - Caching
    private val mViewCache = mutableMapOf<Int, View>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findCachedViewById(id: Int): T {
        // Found views are cached by id; a null lookup isn't stored, so it is tried again on the
        // next call. The cast is unchecked, so asking for the wrong view type fails where the
        // result is used.
        var view = mViewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                mViewCache[id] = view
            }
        }
        return view as T
    }
    // endregion
}
