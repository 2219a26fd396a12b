/*
 * Handles a tap on a category in the home list. It logs the tap both as a named analytics event
 * and as a browse event, and a null category name becomes an empty string in both. It then
 * switches the host, which must be a HomeActivity for the cast to succeed, to the Explore tab and
 * selects the category's id in the explore store.
 */
package app.home.featured

import app.analytics2.BrowseCategoryEvent
import app.analytics2.NamedParamsEvent
import app.lodging.Category
import com.evnoto.openpay.presentation.home.HomeActivity
import com.evnoto.openpay.presentation.home.HomeFragment

class CategoryClickHandler(private val fragment: HomeFragment) : (Category) -> Unit {
    override fun invoke(category: Category) {
        // clicked a category from the list
        fragment.analyticsViewModel.logEvent(fragment.requireActivity(), NamedParamsEvent(category.categoryName ?: ""))
        fragment.eventHandler.track(BrowseCategoryEvent(category.categoryName ?: ""))
        (fragment.requireActivity() as HomeActivity)
            .selectTab(HomeNavigator.HomeTab.EXPLORE)
        fragment.exploreViewModel.ephemeralStore.selectCategory(category.categoryID)
    }
}
