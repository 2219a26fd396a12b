/*
 * Binds the add-payment row so that a tap sends a navigation event carrying the item's flow type.
 * When the item's navigator is null, the tap does nothing.
 */
package app.paymenttype

import adapter.BindingViewHolder
import android.view.ViewGroup
import app.databinding.ItemPaymentTypeAddNewBinding
import app.onboarding3.NavigationEvent
import region.ViewModel

class AddPaymentTypeViewHolder(
    parent: ViewGroup
) : BindingViewHolder<ItemPaymentTypeAddNewBinding>(parent, ItemPaymentTypeAddNewBinding::inflate) {

    override fun bind(viewModel: ViewModel) {
        // Items of any other type are ignored, and no click listener is set.
        if (viewModel !is AddPaymentTypeItemViewModel) return

        binding.root.setOnClickListener {
            viewModel.navigator?.navigate(NavigationEvent(viewModel.flowType))
        }
    }

    companion object {
        val viewType = 0
    }
}
