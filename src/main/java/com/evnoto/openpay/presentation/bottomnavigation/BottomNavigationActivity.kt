/*
 * Hosts the bottom navigation bar: its five menu items are built in code, then a tab is picked or
 * restored, and both item taps and tabs chosen by the view model go through navigateToTab. That
 * method asks the view model for a transition and drops any tab whose transition is INVALID_TAB.
 * TabNavigator swaps the content and holds currentTab, which is saved under "bottomNavigator:tab"
 * and read back on recreation. In AU and US builds with the feature enabled, re-authentication and
 * biometric enrolment delegations are attached to this screen.
 */
package com.evnoto.openpay.presentation.bottomnavigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config2.FeatureAuthority
import app.config2.Region
import com.evnoto.openpay.databinding.ActivityBottomNavigationBinding
import app.onboarding3.BottomNavigationContract
import app.onboarding3.BottomNavigationViewModel
import app.onboarding3.Tab
import app.onboarding3.TabNavigator
import app.timeout.reauth.ReAuthenticationDelegation
import com.evnoto.openpay.presentation.utils.activityBinding as activity
import extensions.observeOnce
import extensions.rootView
import navigation.observeStateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.features.biometric.BiometricEnrolmentDelegation
import androidx.lifecycle.lifecycleScope
import navigation.AppNavigator

class BottomNavigationActivity : AppCompatActivity(), BottomNavigationContract {

    companion object {
        // Transition value for a tab that must not be opened
        const val INVALID_TAB = 0
    }

    private val binding by activity(ActivityBottomNavigationBinding::inflate)
    private val viewModel by viewModel<BottomNavigationViewModel>()
    /**
     * Shared by onCreate, navigateToTab and onSaveInstanceState, so its currentTab decides both
     * the checked menu item and the saved state.
     */
    private val navigator = TabNavigator(supportFragmentManager)
    private val presenter by inject<ReAuthenticationDelegation>()
    private val biometricDelegation by inject<BiometricEnrolmentDelegation>()
    private val biometricAvailability by inject<FeatureAuthority>()

    /**
     * Assigned in onCreate, so reading these any earlier, or from an observer added before that
     * point, throws.
     */
    lateinit var homeMenuItem: MenuItem
    lateinit var exploreMenuItem: MenuItem
    lateinit var instoreMenuItem: MenuItem
    lateinit var paymentsMenuItem: MenuItem
    lateinit var plansMenuItem: MenuItem

    object Launcher {

        /**
         * makeRestartActivityTask clears the task and starts this activity as its root, and
         * NO_ANIMATION suppresses the switch animation.
         */
        fun createIntent(context: Context) = Intent.makeRestartActivityTask(ComponentName(context, BottomNavigationActivity::class.java))
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.bottomNavigation.run {
            // Null tint keeps each drawable's own colours instead of tinting them by checked
            // state.
            itemIconTintList = null
            menu.run {
                // These item ids are the menu ids that Tab.fromMenuId maps back to tabs, and they
                // are also the value saved and restored.
                homeMenuItem = add(Menu.NONE, R.id.bottom_navigation_home, Menu.NONE, R.string.home_menu).setIcon(R.drawable.ic_home)
                exploreMenuItem = add(Menu.NONE, R.id.bottom_navigation_explore, Menu.NONE, R.string.explore_menu)
                    .setIcon(R.drawable.ic_explore)
                instoreMenuItem = add(Menu.NONE, R.id.bottom_navigation_instore, Menu.NONE, R.string.instore_menu)
                    .setIcon(R.drawable.ic_barcode)
                paymentsMenuItem = add(Menu.NONE, R.id.bottom_navigation_payments, Menu.NONE, R.string.payments_menu)
                    .setIcon(R.drawable.ic_payments)
                plansMenuItem = add(Menu.NONE, R.id.bottom_navigation_plans, Menu.NONE, R.string.plans_menu)
                    .setIcon(R.drawable.ic_plans)
            }
        }

        // A fresh start navigates to the default tab. On recreation only currentTab is reset from
        // the saved id, without a new navigation, falling back to the default tab's id if the key
        // is absent.
        if (savedInstanceState == null) {
            navigator.navigateTo(TabNavigator.DEFAULT_TAB, TabNavigator.DEFAULT_TRANSITION)
        } else {
            val menuId = savedInstanceState.getInt(
                "bottomNavigator:tab",
                TabNavigator.DEFAULT_TAB.menuId
            )
            navigator.currentTab = Tab.fromMenuId(menuId)
        }
        binding.bottomNavigation.run {
            // Checks the item for currentTab, so after a restore the bar matches the tab held by
            // the navigator.
            menu.findItem(navigator.currentTab.menuId).isChecked = true
            setOnItemSelectedListener {
                navigateToTab(Tab.fromMenuId(it.itemId))

                // Returning true marks the tapped item as selected in the bar.
                true
            }
        }

        observeStateFlow(savedInstanceState, viewModel.navigationDispatcher)
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Runs on every resume, so a change to either availability flag takes effect when
                // the user comes back. Each item is disabled and hidden together.
                override fun onResume(owner: LifecycleOwner) {
                    with(this@BottomNavigationActivity) {
                        instoreMenuItem.isEnabled = viewModel.instoreAvailable
                        instoreMenuItem.setVisible(viewModel.instoreAvailable)
                        exploreMenuItem.isEnabled = viewModel.exploreAvailable
                        exploreMenuItem.setVisible(viewModel.exploreAvailable)
                    }
                }
            }
        )
        val region = BuildConfig.APP_REGION
        // For example, a build whose APP_REGION is neither AU nor US skips re-authentication and
        // biometric enrolment entirely.
        if (region == Region.AU || region == Region.US) {
            if (biometricAvailability.isEnabled()) {
                presenter attachTo rootView()
                lifecycle.addObserver(biometricDelegation)
                // The delegation runs its work in this activity's lifecycleScope, which ends when
                // the activity is destroyed.
                biometricDelegation.coroutineScope = lifecycleScope
                // the delegation's command shows the enrolment offer over this screen (this activity has no analytics
                // tracker for the first commit's "biometric.enabling" event)
                biometricDelegation.enrolmentResult.observe(this) {
                    it.execute(AppNavigator(this))
                }
            }
        }
        // Lets FullStory record the bottom navigation unmasked
        FS.addClass(binding.bottomNavigation, "fs-unmask")
    }

    override fun onResume() {
        super.onResume()

        // Registered on every resume, so a tab chosen by the view model while this screen was in
        // the background is applied when it returns.
        viewModel.selectedTab.observeOnce(this) {
            navigateToTab(it)
        }
    }

    override fun navigateToTab(tab: Tab) {
        val transition = viewModel.tabTransition(tab)

        // A zero transition leaves both the shown tab and the checked item unchanged.
        if (transition != INVALID_TAB) {
            navigator.navigateTo(tab, transition)
            val binding = binding
            binding.bottomNavigation.menu.findItem(tab.menuId).isChecked = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate reads, as a menu id rather than a Tab.
        outState.putInt("bottomNavigator:tab", navigator.currentTab.menuId)
        super.onSaveInstanceState(outState)
    }
}
