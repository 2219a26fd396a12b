/*
 * Shows one tab per payment interval that the retailer plan offers, lets the user pick a plan
 * period, and returns that pick to the caller. onCreate reads the retailer plan from
 * PlanTypeViewModel, builds a PlanTypeFragment for each offered interval, puts them in a ViewPager
 * with tabs, and selects a default plan through the view model. The view model's selectedPlan sets
 * the visible tab and planPeriodItems fills the period list. Moving to a tab reports a screen view
 * to both analytics trackers, and the done menu item finishes with the selected plan as the
 * result.
 */
package com.evnoto.openpay.presentation.instore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.ActivitySelectPlanBinding
import app.plan.PlanTypeFragment
import app.plan.PlanTypeViewModel
import app.plan.PlanPeriodAdapter
import app.di3.FragmentTabAdapter
import app.analytics2.AnalyticsViewModel
import app.analytics2.PlanCreationScreen
import analytics.WeeklyPlanCreationScreen
import analytics.FortnightlyPlanCreationScreen
import analytics.MonthlyPlanCreationScreen
import app.payment2.PaymentInterval
import analytics.EventHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPlanTypeActivity : AppCompatActivity() {

    private val planViewModel: PlanTypeViewModel by viewModel()

    private val planTracker: AnalyticsViewModel by viewModel()

    private val analyticsTracker: EventHandler by inject()

    private val planAdapter by lazy { PlanPeriodAdapter() }

    // Inflating the binding also sets it as the content view, so it must first be used in onCreate
    private val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivitySelectPlanBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private lateinit var fragments: ArrayList<PlanTypeFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must already hold a retailer plan when onCreate runs; if it is null, the
        // activity fails here with IllegalArgumentException.
        val retailerPlan =
            planViewModel.retailerPlan.value ?: throw IllegalArgumentException("retailer plan is null")

        // Tabs follow the PaymentInterval enum order, and an interval gets a tab only if some
        // retailer period has that interval's id; periods with the weekly and monthly ids give two
        // tabs. A null period list makes any return null, which fails the == true check, so no
        // tabs are added.
        fragments = arrayListOf<PlanTypeFragment>().apply {
            PaymentInterval.values().forEach {
                if (retailerPlan.retailerPlanPeriods?.any { plan ->
                        plan.intervalType == it.id
                    } == true) {
                    add(PlanTypeFragment().apply {
                        arguments = Bundle().apply {
                            putString("title_key", this@SelectPlanTypeActivity.getString(it.displayName))
                            putSerializable("intervalType", it)
                        }
                    })
                }
            }
        }

        binding.run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            val fragmentAdapter = FragmentTabAdapter(supportFragmentManager, fragments)
            viewPager.adapter = fragmentAdapter
            viewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.padding)
            // The when blocks below cover exactly three intervals, so there are at most three
            // pages, and a limit of 2 keeps every page alive from any position.
            viewPager.offscreenPageLimit = 2
            tabs.setupWithViewPager(viewPager)
            viewPager.addOnPageChangeListener(PlanPageChangeListener(fragmentAdapter))

            // the merged LiveDataObserver2 case 1, in place: the tab of the plan period picked
            planViewModel.selectedPlan.observe(this@SelectPlanTypeActivity, { planType ->
                planAdapter.notifyDataSetChanged()
                // If no tab matches the selected plan's interval, indexOfFirst gives -1, and
                // ViewPager clamps that to the first tab.
                viewPager.currentItem = fragments.indexOfFirst { it.intervalType == PaymentInterval.fromApiCode(planType?.intervalType) }
            })

            planViewModel.planPeriodItems.observe(this@SelectPlanTypeActivity, {
                planAdapter.submitList(it)
            })

            recyclerViewPayments.addItemDecoration(
                DividerItemDecoration(this@SelectPlanTypeActivity, DividerItemDecoration.VERTICAL)
            )
        }

        // Picks the default plan from the retailer plan and stores it with selectPlan, which the
        // selectedPlan observer above turns into the matching tab; if there is no default plan,
        // the activity fails with IllegalArgumentException.
        val selectedPlan =
            PlanTypeViewModel.findSelectedPlan(requireNotNull(planViewModel.retailerPlan.value))
                ?: throw IllegalArgumentException("Required value was null.")
        planViewModel.selectPlan(selectedPlan)

        binding.recyclerViewPayments.adapter = planAdapter

        FS.addClass(binding.layoutSelectPlanRoot, "fs-unmask")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_plan_type_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.done) {
            // The selected plan is cast to Parcelable so it can travel as the result extra; a null
            // selection is still returned with RESULT_OK.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "retailerPlan",
                    planViewModel.selectedPlan.value as Parcelable?
                )
            )
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private inner class PlanPageChangeListener(
        private val adapter: FragmentTabAdapter
    ) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // Each page selection sends one event to each tracker, mapped from the tab's interval,
            // so moving to a tab twice logs it twice.
            with((adapter.fragments[position] as PlanTypeFragment).intervalType) {
                planTracker.trackScreen(
                    this@SelectPlanTypeActivity, when (this) {
                        PaymentInterval.FORTNIGHTLY -> PlanCreationScreen.FORTNIGHTLY
                        PaymentInterval.WEEKLY -> PlanCreationScreen.WEEKLY
                        PaymentInterval.MONTHLY -> PlanCreationScreen.MONTHLY
                    }
                )
                analyticsTracker.track(
                    when (this) {
                        PaymentInterval.FORTNIGHTLY -> FortnightlyPlanCreationScreen()
                        PaymentInterval.WEEKLY -> WeeklyPlanCreationScreen()
                        PaymentInterval.MONTHLY -> MonthlyPlanCreationScreen()
                    }
                )
            }
        }
    }
}
