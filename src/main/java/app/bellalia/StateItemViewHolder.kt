/*
 * Binds a StateItemViewModel into a list row showing its availability text. An available state
 * hides the note and makes a row tap pass the state to onSelect; an unavailable one shows the note
 * and turns tapping off.
 */
package app.bellalia

import android.view.View
import android.view.ViewGroup
import adapter.BindingViewHolder
import com.evnoto.openpay.databinding.ItemStateAvailabilityBinding
import region.ViewModel

class StateItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<ItemStateAvailabilityBinding>(
        parent, ItemStateAvailabilityBinding::inflate
    ) {

    companion object {
        const val TYPE_ITEM = 0
    }

    override fun bind(viewModel: ViewModel) {
        // Any other view model type is ignored, so the row keeps what it last showed.
        if (viewModel !is StateItemViewModel) return

        binding.textViewState.text = viewModel.availabilityText
        binding.textViewState.isEnabled = viewModel.enabled
        if (viewModel.enabled) {
            binding.textViewAvailability.visibility = View.GONE
            binding.root.setOnClickListener { viewModel.onSelect(viewModel.state) }
        } else {
            binding.textViewAvailability.visibility = View.VISIBLE
            binding.root.setOnClickListener(null)
            // setOnClickListener makes a view clickable even when given null, so clickability must
            // be switched off after it.
            binding.root.isClickable = false
        }
    }
}
