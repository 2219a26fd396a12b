/*
 * Binds a RemoteConfigViewModel row by attaching a click listener to the verify button, carrying
 * the model and action code 1 (DEFAULT_VALUE + 1); any other model returns early and leaves the
 * row untouched.
 */
package app.home

import android.view.ViewGroup
import adapter.BindingViewHolder
import com.evnoto.openpay.databinding.ItemHomeIdChecksExhaustedBinding
import region.ViewModel

class IdChecksExhaustedViewHolder(parent: ViewGroup) :
    BindingViewHolder<ItemHomeIdChecksExhaustedBinding>(parent, ItemHomeIdChecksExhaustedBinding::inflate) {

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is RemoteConfigViewModel) {
            return
        }
        binding.buttonVerify.setOnClickListener(ViewModelClickListener(viewModel, CLICK_ACTION))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private const val CLICK_ACTION = DEFAULT_VALUE + 1
    }
}
