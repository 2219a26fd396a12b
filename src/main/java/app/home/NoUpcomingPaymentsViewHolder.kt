/*
 * Shows a fixed home row for when there are no upcoming payments. The layout holds all its
 * content, so binding changes nothing.
 */
package app.home

import adapter.BindingViewHolder
import android.view.ViewGroup
import com.evnoto.openpay.databinding.ItemHomeNoUpcomingPaymentsBinding
import region.ViewModel

class NoUpcomingPaymentsViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHomeNoUpcomingPaymentsBinding>(parent, ItemHomeNoUpcomingPaymentsBinding::inflate) {
    override fun bind(viewModel: ViewModel) {
        //no-op. No dynamic data to bind.
    }
}
