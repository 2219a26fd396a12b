/*
 * Lists transaction fees in a RecyclerView, with one price row per TransFee. Each row shows the
 * fee amount and a label looked up from FeeType by the fee's type id. items is a plain var, so
 * after replacing it the adapter must be notified before the list redraws.
 */
package payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceBinding
import app.lodging.TransFee
import app.payment2.FeeType

class PaymentFeeAdapter(
    var items: List<TransFee>,
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against a holder with no adapter position before indexing into items.
        if (position == RecyclerView.NO_POSITION) return

        val viewHolder = holder as PaymentFeeViewHolder
        val item = items[position]
        viewHolder.binding.apply {
            if (this is PriceBinding) {
                setPrice(item.amount)
                // A type id that matches no FeeType falls back to the UNSPECIFIED label, so an
                // unknown id shows the same text as UNSPECIFIED.
                setLabelResId(FeeType.values().firstOrNull { it.id == item.type }
                    ?.displayRes ?: FeeType.UNSPECIFIED.displayRes)
            }
            // Applies the bound values to the views immediately, so a recycled row does not show
            // the previous item's data for a frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PriceBinding.inflate(layoutInflater, parent, false)
        return PaymentFeeViewHolder(binding)
    }

    inner class PaymentFeeViewHolder(binding: PriceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept as the base binding type, so onBindViewHolder checks for PriceBinding before using
         * its setters.
         */
        val binding: ViewDataBinding = binding
    }

}
