/*
 * Shows a pending plan next to the user's dashboard figures and lets the user apply for more
 * balance or back out. The plan comes either from a legacy LodgedAppPlansResponse extra, converted
 * with toLodgedPlan, or from a PendingPlan extra. A UserDashboard extra is also required, and a
 * missing or mistyped extra throws IllegalArgumentException before any layout is set. The plan is
 * stored on PlanTiersViewModel before binding so the layout can read it. State changes go to
 * BalanceObserver and submit taps go to BalanceClickListener, and both receive the credit limit.
 */
package com.evnoto.openpay.presentation.instore

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import app.account3.PendingPlan
import app.di3.RequestErrorHandler
import app.plan.ApplyForBalanceCloseListener
import bindings.VisibilityBindingAdapter
import app.databinding.ProgressButtonBinding2
import app.lodging.LodgedAppPlansResponse
import app.lodging.UserDashboard
import app.listeners.setTermsAndPrivacyText
import app.plan.BalanceClickListener
import app.plan.BalanceObserver
import app.plan.PlanTiersViewModel
import utils.ActivityUtils
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyForBalanceActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModel<PlanTiersViewModel>()
    @JvmField val requestErrorHandler = inject<RequestErrorHandler>()

    private lateinit var binding: ProgressButtonBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Legacy callers pass the full lodged response, which is converted to a pending plan
        val lodged = (
            if (intent.hasExtra("lodged_legacy")) (intent.getParcelableExtra<Parcelable>("lodged_legacy") as? LodgedAppPlansResponse ?: throw IllegalArgumentException("LodgedAppPlansResponse should be supplied"))
                .toLodgedPlan()
            else intent.getParcelableExtra<Parcelable>("lodged") as? PendingPlan ?: throw IllegalArgumentException("PendingPlan should be supplied")
            )
        val summary = intent.getParcelableExtra<Parcelable>("userDashboard") as? UserDashboard ?: throw IllegalArgumentException("UserDashboard should be supplied")
        val firstName = intent.getStringExtra("firstName") ?: ""
        // Must be set before the binding gets the view model and before the footer and hint texts
        // below read viewModel.plan.
        viewModel.plan = lodged
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_for_balance)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.setSummary(summary)
        binding.footerText.text = getString(R.string.price, viewModel.plan?.purchaseAmount?.toDouble())
        // The hint is the unsigned gap between available amount and purchase amount, with missing
        // values counted as 0; for example, available 300.0 and purchase 450.0 give 150.0, and so
        // do 600.0 and 450.0.
        binding.hintText.text = getString(R.string.price, abs((summary.availableAmount ?: 0.00).minus(viewModel.plan?.purchaseAmount?.toDouble() ?: 0.0)))
        ActivityUtils.setupToolbar(this, binding.toolbar)
        // The credit limit, not the available amount, is what the observer and click listener
        // receive; it is 0.0 when the dashboard has none.
        val userBalance = summary.creditLimit ?: 0.00

        // The observer gets the original plan, the credit limit, the first name ("" when absent)
        // and the root view to act on each state.
        viewModel.state.observe(this, BalanceObserver(lodged, this, userBalance, firstName, binding.root))

        binding.submitButton.setOnClickListener(BalanceClickListener(this, userBalance))
        // the merged ClickListener case 7, in place: leaving asks first
        binding.actionButton.setOnClickListener {
            // Leaving is not immediate: ApplyForBalanceCloseListener runs only from the confirm
            // dialog.
            VisibilityBindingAdapter.showConfirmDialog(this, R.string.cancel_plan_dialog_title, R.string.cancel_plan_dialog_description, true, ApplyForBalanceCloseListener(this))
        }
        setTermsAndPrivacyText(binding.termsAndConditionsLabel, R.string.terms_and_conditions_label)

        // Tags the root with FullStory's fs-unmask class so this screen's content is recorded
        // unmasked.
        FS.addClass(binding.root, "fs-unmask")
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }
}
