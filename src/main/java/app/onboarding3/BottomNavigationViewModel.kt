package app.onboarding3

import account.state.UserAccountStateSource
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.config2.FeatureAuthority
import app.config2.Region
import app.config2.RegionAuthority
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import navigation.LiveNavigator

/**
 * The main screen's rules: which tabs show (in store where the region has it; explore, the brand directory, in AU),
 * the tab another screen asked for, and the transition to a tab ([BottomNavigationActivity.INVALID_TAB] for one
 * that must not open).
 */
class BottomNavigationViewModel(
    private val userAccountStateSource: UserAccountStateSource,
    private val bottomNavigationStateStore: EphemeralBottomNavigationStateStore,
    private val featureAuthority: FeatureAuthority,
    private val regionAuthority: RegionAuthority,
) : ViewModel() {

    val navigationDispatcher = LiveNavigator(null)

    val instoreAvailable: Boolean
        get() = featureAuthority.isRegionalInstoreEnabled()

    val exploreAvailable: Boolean
        get() = regionAuthority.getRegion() == Region.AU

    val selectedTab: LiveData<Tab>
        get() = bottomNavigationStateStore.selectedTab

    fun tabTransition(tab: Tab): Int = when {
        tab == Tab.INSTORE && !instoreAvailable -> BottomNavigationActivity.INVALID_TAB
        tab == Tab.EXPLORE && !exploreAvailable -> BottomNavigationActivity.INVALID_TAB
        tab == Tab.ACCOUNT -> BottomNavigationActivity.INVALID_TAB
        else -> FragmentTransaction.TRANSIT_FRAGMENT_FADE
    }
}
