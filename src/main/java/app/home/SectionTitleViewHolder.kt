/*
 * Shows a section title in the layout's root text view, taking literal text from
 * SectionTitleTextModel or a resource id from SectionTitleResModel; any other model leaves a
 * recycled view's previous text in place.
 */
package app.home

import android.view.ViewGroup
import adapter.BindingViewHolder
import com.evnoto.openpay.databinding.ItemHomeListSectionTitleBinding
import region.ViewModel

class SectionTitleViewHolder(
    parent: ViewGroup
) : BindingViewHolder<ItemHomeListSectionTitleBinding>(
    parent,
    ItemHomeListSectionTitleBinding::inflate
) {

    override fun bind(viewModel: ViewModel) {
        when (viewModel) {
            is SectionTitleTextModel -> {
                binding.root.text = viewModel.title
            }
            is SectionTitleResModel -> {
                binding.root.setText(viewModel.titleRes)
            }
        }
    }
}
