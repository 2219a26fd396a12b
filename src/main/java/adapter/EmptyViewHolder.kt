/*
 * Holder with a blank View and a bind that does nothing, for items that show no content.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import region.ViewModel

class EmptyViewHolder(parent: ViewGroup) : BaseViewHolder(View(parent.context)) {
    override fun bind(viewModel: ViewModel) {
    }
}
