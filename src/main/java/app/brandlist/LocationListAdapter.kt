/*
 * Shows paged retailer locations as rows of title, street address, and suburb with state, and
 * hands the tapped location to the click callback given at construction. Rows are inflated through
 * a shared binding delegate and wrapped in view holders that carry the callback, while paging
 * diffs use the companion's item callback.
 */
package app.brandlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.lodging.RetailerLocation
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemLocationBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate

class LocationListAdapter(
  private val onDirectionsClick: (RetailerLocation) -> Unit,
) : PagedListAdapter<RetailerLocation, LocationListAdapter.LocationViewHolder>(DIFF_CALLBACK) {
  private val bindingDelegate = ViewBindingDelegate(ItemLocationBinding::inflate)
  private val binding: ItemLocationBinding by bindingDelegate

  override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
    // getItem returns null for a position whose page is not loaded yet, and the row is then left
    // as it was last bound.
    val retailer = getItem(position) ?: return
    holder.binding.run {
      // The listener is set on every bind, so a recycled row reports the location it now shows.
      root.setOnClickListener {
        holder.onDirectionsClick(retailer)
      }
      locationTitle.text = retailer.locationName
      streetAddress.text = retailer.storeAddress1
      suburbAndState.text = holder.itemView.context.getString(
          R.string.suburb_state_format,
          retailer.storeSuburb,
          retailer.storeState,
      )
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): LocationViewHolder {
    // Inflation has to happen before binding is read, since the holder takes whatever binding that
    // read returns.
    bindingDelegate.inflate(LayoutInflater.from(parent.context), parent)
    return LocationViewHolder(
      binding = binding,
      onDirectionsClick,
    )
  }

  class LocationViewHolder(val binding: ItemLocationBinding, val onDirectionsClick: (RetailerLocation) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    companion object {
      const val VIEW_TYPE = 0
    }
  }
  
  private class LocationDiffCallback : DiffUtil.ItemCallback<RetailerLocation>() {
    override fun areItemsTheSame(oldItem: RetailerLocation, newItem: RetailerLocation): Boolean =
      oldItem == newItem
    override fun areContentsTheSame(oldItem: RetailerLocation, newItem: RetailerLocation): Boolean =
      oldItem.retailerLocationId == newItem.retailerLocationId
  }

  companion object {
    val DIFF_CALLBACK: DiffUtil.ItemCallback<RetailerLocation> = LocationDiffCallback()
  }
}
