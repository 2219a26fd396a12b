/*
 * Lists featured merchants as cards inflated from item_featured_merchant. Glide loads each card's
 * background image and, when one is set, its brand image. A card responds to clicks only when the
 * merchant has a destination URL, and the click passes that merchant to the constructor callback.
 * Two merchants count as the same item when both title and destination URL match, and as unchanged
 * when they are equal.
 */
package app.home.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account3.FeaturedMerchant
import app.databinding.AdaptiveCardBinding
import com.bumptech.glide.Glide
import com.evnoto.openpay.R

class FeaturedMerchantAdapter(private val onItemClick: (FeaturedMerchant) -> Unit) :
    ListAdapter<FeaturedMerchant, FeaturedMerchantAdapter.FeaturedMerchantViewHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedMerchantViewHolder {
        return FeaturedMerchantViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: FeaturedMerchantViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            subtitleText.text = item.title
            titleText.text = item.description
            Glide.with(holder.itemView.context)
                .load(item.backgroundImageUrl).into(iconImage)

            // Without a brand URL no load starts, so secondaryIcon keeps its previous content.
            item.brandImageUrl?.let {
                Glide.with(holder.itemView.context)
                    .load(it).into(secondaryIcon as ImageView)
            }

            // Holders are recycled, so the listener from an earlier merchant is removed and the
            // card is made non-clickable explicitly.
            if (item.destinationUrl == null) {
                root.setOnClickListener(null)
                root.isClickable = false
            } else {
                // setOnClickListener also makes the view clickable again after the branch above
                // may have turned that off.
                root.setOnClickListener { holder.onItemClick(item) }
            }
        }
    }

    class FeaturedMerchantViewHolder(
        parent: ViewGroup,
        val onItemClick: (FeaturedMerchant) -> Unit
    ) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_featured_merchant, parent, false)) {

        val binding: AdaptiveCardBinding = AdaptiveCardBinding.bind(itemView)
    }

    companion object {
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<FeaturedMerchant>() {
            // Merchants sharing both title and destination are diffed as one item whose contents
            // changed, not as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: FeaturedMerchant, newItem: FeaturedMerchant): Boolean =
                oldItem.title == newItem.title && oldItem.destinationUrl == newItem.destinationUrl
            override fun areContentsTheSame(oldItem: FeaturedMerchant, newItem: FeaturedMerchant): Boolean = oldItem == newItem
        }
    }
}
