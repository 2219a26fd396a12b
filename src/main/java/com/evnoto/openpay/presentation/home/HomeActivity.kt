/*
 * Hosts the bottom-navigation shell. The view binding is inflated lazily inside onCreate, and
 * onPostCreate then wires the bottom bar to the navigation controller with custom per-tab
 * navigation. Results for two request codes switch tabs and set refresh triggers on the injected
 * view models, and back presses return to the home tab before leaving the activity. In AU and US
 * builds with the feature flag enabled, it attaches re-authentication to the root view and
 * registers the biometric enrolment delegation, giving it this activity's lifecycle scope and
 * sending its events to an AppNavigator.
 */
package com.evnoto.openpay.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ActivityHomeBinding
import com.evnoto.openpay.presentation.features.biometric.BiometricEnrolmentDelegation
import app.config2.FeatureAuthority
import app.config2.Region
import app.home.featured.HomeNavigator
import app.home.featured.HomeNavigator.HomeTab
import app.home.featured.PlansViewModel
import app.presentation.profile.ProfileDetailsViewModel
import app.timeout.reauth.ReAuthenticationDelegation
import extensions.rootView
import navigation.AppNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import payments.PaymentsViewModel
import plans.PlansViewModel as PlanSummaryViewModel

@Suppress("TooManyFunctions")
class HomeActivity :
    AppCompatActivity(),
    HomeNavigator {

    private val homeViewModel by viewModel<PaymentsViewModel>()
    private val paymentsViewModel by viewModel<PlanSummaryViewModel>()
    private val feedViewModel by viewModel<PlansViewModel>()
    private val sessionViewModel by viewModel<ProfileDetailsViewModel>()

    private val serviceProvider: ReAuthenticationDelegation by inject()
    private val biometricDelegation: BiometricEnrolmentDelegation by inject()
    private val featureFlagProvider: FeatureAuthority by inject()

    /**
     * Inflating also calls setContentView, so the first access must happen while the lifecycle is
     * still INITIALIZED. The FS call in onCreate makes that first access; a first access any later
     * fails the require check.
     */
    private val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityHomeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * First read in onPostCreate, after the binding has set the content view, so the navigation
     * host fragment can be found.
     */
    private val navController by lazy {
        findNavController(R.id.mainNavigationFragment)
    }

    /**
     * Setting selectedItemId fires the item-selected listener installed in onPostCreate, so this
     * navigates exactly as a tap on that tab would.
     */
    override fun selectTab(destination: HomeTab) {
        binding.bottomNavigationView.selectedItemId = when (destination) {
            HomeTab.HOME -> R.id.home_fragment
            HomeTab.EXPLORE -> R.id.explore_fragment
            HomeTab.PAYMENTS -> R.id.payments_fragment
            HomeTab.PLANS -> R.id.plans_fragment
            HomeTab.INSTORE -> R.id.in_store_fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and so are request codes other than the two handled
        // below.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                POSTPONE_ACTIVITY_RESULT -> {
                    selectTab(HomeTab.PAYMENTS)
                    homeViewModel.pendingActionTrigger.value = true
                    paymentsViewModel.emitRefresh()
                }

                CARD_LINKING_FLOW_RESULT -> {
                    paymentsViewModel.emitRefresh()
                    homeViewModel.refreshTrigger.value = true
                    // The extra defaults to true, so data without "viewPlans" opens Plans. A null
                    // data yields null, which is not true, so Home opens.
                    if (data?.getBooleanExtra("viewPlans", true) == true) selectTab(HomeTab.PLANS) else selectTab(HomeTab.HOME)
                }
            }
        }
    }

    /**
     * From any tab other than home, back switches to home instead of finishing the activity.
     */
    override fun onBackPressed() {
        binding.let {
            if (it.bottomNavigationView.selectedItemId == R.id.home_fragment) {
                super.onBackPressed()
            } else {
                it.bottomNavigationView.selectedItemId = R.id.home_fragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FS.addClass(binding.bottomNavigationView, "fs-unmask")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        binding.bottomNavigationView.setupWithNavController(navController)

        // This replaces the listener set by setupWithNavController. Home pops back to its existing
        // entry, while explore and payments first pop plans_fragment inclusively. Plans and
        // in-store are pushed normally, and returning true keeps the tapped item selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.home_fragment -> navController.popBackStack(R.id.home_fragment, false)
                R.id.explore_fragment ->
                    navController.navigate(R.id.explore_fragment, null, NavOptions.Builder().setPopUpTo(R.id.plans_fragment, true).build())
                R.id.payments_fragment ->
                    navController.navigate(R.id.payments_fragment, null, NavOptions.Builder().setPopUpTo(R.id.plans_fragment, true).build())
                R.id.plans_fragment -> navController.navigate(R.id.plans_fragment)
                R.id.in_store_fragment -> navController.navigate(R.id.in_store_fragment)
            }
            true
        }

        // Show the icons in their own colours instead of tinting them
        binding.bottomNavigationView.itemIconTintList = null

        // Re-authentication and biometric enrolment are wired only when both the region check and
        // the flag pass.
        if ((BuildConfig.APP_REGION == Region.AU || BuildConfig.APP_REGION == Region.US) && featureFlagProvider.isEnabled()) {
            serviceProvider attachTo rootView()
            with(biometricDelegation) {
                // Both steps run in onPostCreate, before onResume, so the scope is set by the time
                // ON_RESUME is delivered to the delegation.
                this@HomeActivity.lifecycle.addObserver(this)
                coroutineScope = this@HomeActivity.lifecycleScope
                // Each event runs its navigation through a navigator bound to this activity.
                enrolmentResult.observe(this@HomeActivity) { it.execute(AppNavigator(this@HomeActivity)) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from the flows handled in onActivityResult.
        feedViewModel.loadDashboard()
    }

    companion object {
        /**
         * These are the request codes matched in onActivityResult.
         */
        const val POSTPONE_ACTIVITY_RESULT = 10001
        const val CARD_LINKING_FLOW_RESULT = 10003
        const val initialFlag = 0
    }

    object IntentFactory {

        /**
         * The returned intent clears the existing task, so this activity becomes its only root,
         * and skips the transition animation.
         */
        @JvmStatic
        fun createIntent2(context: Context): Intent = Intent(context, HomeActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION,
        )
    }
}
