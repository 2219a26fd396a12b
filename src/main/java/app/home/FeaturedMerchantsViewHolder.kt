/*
 * Shows featured merchants as a horizontal carousel backed by one FeaturedMerchantAdapter per
 * holder. bind feeds the adapter a new list, and a tap on a merchant opens its destination URL in
 * a browser through the last bound view model's navigator.
 */
package app.home

import adapter.BindingViewHolder
import android.view.ViewGroup
import app.home.featured.FeaturedMerchantAdapter
import app.links.BrowserAction
import app.plan.HorizontalSpacingDecoration
import com.evnoto.openpay.databinding.ItemFeaturedMerchantsCarouselBinding
import region.ViewModel

class FeaturedMerchantsViewHolder(parent: ViewGroup) : BindingViewHolder<ItemFeaturedMerchantsCarouselBinding>(parent, ItemFeaturedMerchantsCarouselBinding::inflate) {

    /**
     * Updated on every bind so the click lambda, created only once, navigates with the current
     * navigator; before the first bind taps do nothing.
     */
    private var currentViewModel: FeaturesViewModel? = null

    private val adapter = FeaturedMerchantAdapter {
        currentViewModel?.let { viewModel ->
            it.destinationUrl?.let {
                viewModel.liveNavigator.navigate(BrowserAction(it))
            }
        }
    }

    init {
        with(binding) {
            root.adapter = adapter
            root.addItemDecoration(HorizontalSpacingDecoration(context.resources.displayMetrics.density))
        }
    }

    override fun bind(viewModel: ViewModel) {
        if(viewModel !is FeaturesViewModel) return
        currentViewModel = viewModel
        adapter.submitList(viewModel.features)
    }
}
