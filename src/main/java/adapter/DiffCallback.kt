/*
 * Tells DiffUtil how to compare ViewModels. Two items match only if both are
 * RegionalPhoneValidator instances: they are the same item when equal, and have the same contents
 * when their regions are equal.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import region.RegionalPhoneValidator
import region.ViewModel

object DiffCallback : DiffUtil.ItemCallback<ViewModel>() {
    override fun areItemsTheSame(old: ViewModel, new: ViewModel): Boolean {
        // Any other ViewModel type makes this return false, so DiffUtil treats it as removed and
        // reinserted on every diff.
        val oldItem = old as? RegionalPhoneValidator ?: return false
        val newItem = new as? RegionalPhoneValidator ?: return false
        return oldItem == newItem
    }

    override fun areContentsTheSame(old: ViewModel, new: ViewModel): Boolean {
        val oldItem = old as? RegionalPhoneValidator ?: return false
        val newItem = new as? RegionalPhoneValidator ?: return false
        return oldItem.region == newItem.region
    }
}
