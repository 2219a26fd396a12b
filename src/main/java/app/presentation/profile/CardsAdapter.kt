/*
 * Shows the customer's cards in a RecyclerView followed by a single add-card row. Each position's
 * row type is decided from its index, and a matching data-binding layout is inflated for it. The
 * parent supplies the card list and three callbacks: one says whether a card is the default, one
 * runs when the add row is tapped, and one runs when a card row is tapped.
 */
package app.presentation.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evnoto.openpay.R
import androidx.recyclerview.widget.RecyclerView
import app.lodging.CustomerCard
import app.databinding.BaseStatusBinding
import app.databinding.PlainDataBinding

class CardsAdapter(
    private val cards: List<CustomerCard>,
    private val isDefault: (CustomerCard) -> Boolean,
    private val onAddCard: () -> Unit,
    private val onCardClick: (CustomerCard) -> Unit
) : RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewHolder(getBinding(parent, viewType))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Rows are set up by view type, so a holder always carries the binding type that
        // getBinding inflated for that type.
        when (holder.itemViewType) {
            ADD_VIEW_TYPE -> setupAddButton(holder)
            CARD_VIEW_TYPE -> setupCardItem(holder, cards[position])
            else -> throw Exception()
        }
    }

    // One extra row at the end for the add-card button.
    override fun getItemCount() = cards.size + 1

    /**
     * Only the index equal to cards.size is the add row. With 3 cards, positions 0 to 2 are cards
     * and position 3 is the button.
     */
    override fun getItemViewType(position: Int) =
        if (position == cards.size) ADD_VIEW_TYPE else CARD_VIEW_TYPE

    private fun setupAddButton(holder: CardViewHolder) {
        // Listeners are set on every bind because recycled holders are reused for other rows.
        holder.binding.root.setOnClickListener { onAddCard() }
        holder.binding.executePendingBindings()
    }

    private fun setupCardItem(holder: CardViewHolder, card: CustomerCard) {
        val binding = holder.binding
        // Card rows are inflated as BaseStatusBinding, so they pass this check; any other binding
        // gets no model and no listener.
        if (binding is BaseStatusBinding) {
            binding.setModel(card)
            // The binding's enabled flag is fed from whether the card is the default one.
            binding.setEnabled(isDefault(card))
            binding.root.setOnClickListener { onCardClick(card) }
        }
        // Applies the new values at once, so the row is drawn with this card's data rather than
        // the data of the row it last showed.
        binding.executePendingBindings()
    }

    private fun getBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants throws, as onBindViewHolder also does.
        return when (viewType) {
            ADD_VIEW_TYPE -> DataBindingUtil.inflate<PlainDataBinding>(inflater, R.layout.item_add_card, parent, false)
            CARD_VIEW_TYPE -> DataBindingUtil.inflate<BaseStatusBinding>(inflater, R.layout.item_customer_card, parent, false)
            else -> throw Exception()
        }
    }

    companion object {
        private const val ADD_VIEW_TYPE = 0
        private const val CARD_VIEW_TYPE = 1
    }

    inner class CardViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

}
