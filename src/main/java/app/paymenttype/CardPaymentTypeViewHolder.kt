/*
 * Fills a card row from a CardPaymentTypeItemViewModel: the icon, the masked number and expiry
 * text built from string resources, and the default badge. A tap reports the card to the item's
 * listener.
 */
package app.paymenttype

import adapter.BindingViewHolder
import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutPaymentTypeCardBinding
import com.evnoto.openpay.R
import region.ViewModel

class CardPaymentTypeViewHolder(
    parent: ViewGroup
) : BindingViewHolder<LayoutPaymentTypeCardBinding>(parent, LayoutPaymentTypeCardBinding::inflate) {

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is CardPaymentTypeItemViewModel) return

        binding.imageViewCard.setImageResource(viewModel.cardImageRes)
        binding.textViewCardDescription.text = context.getString(R.string.masked_card_number, viewModel.maskedNumber)
        binding.textViewExpiryDate.text = context.getString(R.string.expires, viewModel.expiryDate)
        // GONE rather than INVISIBLE, so a hidden badge takes up no space in the row.
        binding.imageViewDefault.visibility = if (viewModel.showBadge) View.VISIBLE else View.GONE

        binding.root.setOnClickListener {
            // The tap passes the card itself, not the item. When the listener is null, the tap
            // does nothing.
            viewModel.listener?.onItemClick(viewModel.card)
        }
    }

    companion object {
        val viewType = 0
    }
}
