/*
 * Shows the loading row; bind does nothing because the layout takes no data.
 */
package app.paymenttype

import adapter.BindingViewHolder
import android.view.ViewGroup
import app.databinding.ItemLoadingBinding
import region.ViewModel

class LoadingViewHolder(
    parent: ViewGroup
) : BindingViewHolder<ItemLoadingBinding>(parent, ItemLoadingBinding::inflate) {

    override fun bind(viewModel: ViewModel) = Unit
}
