/*
 * Binds a promo banner: Glide loads the view model's image URL into the banner view, and tapping
 * anywhere on the card opens the destination URL through the navigator.
 */
package app.home

import adapter.BindingViewHolder
import android.view.ViewGroup
import app.links.BrowserAction
import com.bumptech.glide.Glide
import com.evnoto.openpay.databinding.ItemContentCardsPromoBannerBinding
import region.ViewModel

class PromoBannerViewHolder(parent: ViewGroup) : BindingViewHolder<ItemContentCardsPromoBannerBinding>(parent, ItemContentCardsPromoBannerBinding::inflate) {

    override fun bind(viewModel: ViewModel) {
        if(viewModel !is PromoBannerViewModel) return

        with(binding) {
            // Loading into the same ImageView replaces any earlier Glide request for it, so a
            // recycled holder does not show a stale image.
            Glide.with(context)
                .load(viewModel.bannerImageUrl)
                .into(imageViewPromoBanner)

            // The listener is replaced on each bind, so a recycled card always opens the latest
            // view model's link.
            root.setOnClickListener{
                viewModel.liveNavigator.navigate(
                    BrowserAction(
                        viewModel.destinationUrl ?: ""
                    )
                )
            }
        }
    }
}
