/*
 * Paged RecyclerView adapter for merchant summaries. onCreateViewHolder inflates one brand row and
 * gives its holder the click lambda, and onBindViewHolder fills in the name and sets the click.
 * Lists submitted to the adapter are diffed through BrandDiffCallback.
 */
package preapproval

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.openpay.R
import merchant.MerchantSummaryUIO as MerchantSummary
import android.view.LayoutInflater

class BrandListAdapter(private val onItemClick: (MerchantSummary) -> Unit) :
    PagedListAdapter<MerchantSummary, BrandListAdapter.BrandViewHolder>(BrandDiffCallback) {
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a position whose item is not loaded yet; such a row is left as
        // it is.
        if (item != null) {
            holder.view.findViewById<TextView>(R.id.brandName).text = item.name
            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows.
            holder.view.setOnClickListener { holder.onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_brand, parent, false)
        return BrandViewHolder(view, onItemClick)
    }

    /**
     * areItemsTheSame compares whole objects with equals, while areContentsTheSame compares only
     * ids.
     */
    object BrandDiffCallback : DiffUtil.ItemCallback<MerchantSummary>() {
        override fun areItemsTheSame(oldItem: MerchantSummary, newItem: MerchantSummary): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MerchantSummary, newItem: MerchantSummary): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class BrandViewHolder(val view: View, val onItemClick: (MerchantSummary) -> Unit) : RecyclerView.ViewHolder(view)
}
