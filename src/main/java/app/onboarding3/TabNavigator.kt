package app.onboarding3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.explore.ExploreFragment
import androidx.navigation.fragment.NavHostFragment
import com.evnoto.openpay.presentation.payments.PaymentsFragment
import com.evnoto.openpay.presentation.plans.PlansFragment

/**
 * Shows one fragment a tab in the main screen's container; a tab's fragment is made once and kept (hidden) while
 * another tab shows. A tab without a fragment here is not opened.
 */
class TabNavigator(private val fragmentManager: FragmentManager) {

    companion object {
        val DEFAULT_TAB = Tab.HOME
        const val DEFAULT_TRANSITION = FragmentTransaction.TRANSIT_FRAGMENT_FADE

        /** Each tab's screen. */
        val fragments: Map<Tab, () -> Fragment> = mapOf(
            // the home screen's header opens the profile through its graph (action_newHomeFragment_to_profileFragment)
            Tab.HOME to { NavHostFragment.create(R.xml.home_navigation) },
            Tab.PAYMENTS to ::PaymentsFragment,
            Tab.PLANS to ::PlansFragment,
            Tab.EXPLORE to ::ExploreFragment,
            Tab.INSTORE to { NavHostFragment.create(R.xml.instore_navigation) },
            Tab.PAYMENTS to ::PaymentsFragment,
            Tab.PLANS to ::PlansFragment,
        )
    }

    var currentTab: Tab = DEFAULT_TAB

    fun navigateTo(tab: Tab, transition: Int) {
        val create = fragments[tab] ?: return
        val tag = tab.name
        val transaction = fragmentManager.beginTransaction().setTransition(transition)
        fragmentManager.fragments.filter { it.tag in Tab.values().map(Tab::name) && it.tag != tag }
            .forEach { transaction.hide(it) }
        val existing = fragmentManager.findFragmentByTag(tag)
        if (existing == null) transaction.add(R.id.container, create(), tag) else transaction.show(existing)
        transaction.commitNow()
        currentTab = tab
    }
}
