package app.brandlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.lodging.Brand
import com.evnoto.openpay.R

/** The explore screen's brands, a page at a time: each shows its name and category, and opens on a tap. */
class BrandListAdapter(private val onItemClick: (Brand) -> Unit) :
    PagedListAdapter<Brand, BrandListAdapter.BrandViewHolder>(BrandDiffCallback) {
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.view.findViewById<TextView>(R.id.brandName).text = item.brandName
        holder.view.findViewById<TextView>(R.id.categoryName).text = item.categoryName
        holder.view.setOnClickListener { onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = 
        BrandViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_brand, parent, false))

    object BrandDiffCallback : DiffUtil.ItemCallback<Brand>() {
        override fun areItemsTheSame(oldItem: Brand, newItem: Brand) = oldItem.brandId == newItem.brandId
        override fun areContentsTheSame(oldItem: Brand, newItem: Brand) = oldItem == newItem
    }

    class BrandViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
