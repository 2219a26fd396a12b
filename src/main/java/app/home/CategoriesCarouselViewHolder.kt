/*
 * Shows the home category carousel. Bind hands the categories to a list adapter. A tapped category
 * is tracked, stored as the selected index and then opens the explore tab, using the last bound
 * view model's collaborators.
 */
package app.home

import adapter.BindingViewHolder
import android.view.ViewGroup
import app.browse.BrowseCategoryEvent
import app.home.featured.FeaturedCategoryAdapter
import app.onboarding3.NavigationEvent
import app.onboarding3.Tab
import app.plan.HorizontalSpacingDecoration
import com.evnoto.openpay.databinding.ItemHomeCategoriesCarouselBinding
import region.ViewModel

class CategoriesCarouselViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHomeCategoriesCarouselBinding>(parent, ItemHomeCategoriesCarouselBinding::inflate) {

    private val adapter = FeaturedCategoryAdapter { category ->
        currentViewModel?.let {
            it.eventTracker.track(BrowseCategoryEvent(category.categoryName))
            it.ephemeralExploreStateStore.setSelectedIndex(category.categoryID)
            it.liveNavigator.navigate(NavigationEvent(Tab.EXPLORE))
        }
    }

    private var currentViewModel: CategoriesViewModel? = null

    init {
        binding.root.adapter = adapter
        // The decoration is added once here rather than in bind, so rebinding a recycled holder
        // does not stack the spacing.
        binding.root.addItemDecoration(HorizontalSpacingDecoration(context.resources.displayMetrics.density))
    }

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is CategoriesViewModel) return
        currentViewModel = viewModel
        adapter.submitList(viewModel.categories)
    }
}
