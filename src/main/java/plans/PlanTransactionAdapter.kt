/*
 * Lists a plan's payments under section headings: items mixes String titles with Payment rows, and
 * getItemViewType maps them to view type 0 or 1, which onCreateViewHolder turns into a label
 * binding or a transaction binding. Payment rows show a region-dependent sequence label, the plan
 * name, the amount, a status text and colour from PaymentStatus and the due date, and they pass
 * the payment to onItemClick when tapped.
 */
package plans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.openpay.R
import app.databinding.ItemPlanTransactionBinding
import app.databinding.LabelBinding as ItemReshapeCategoryBinding
import app.lodging.Payment
import app.config2.Region
import app.config2.RegionAuthority
import app.payment2.PaymentStatus

class PlanTransactionAdapter(
  var planName: String,
  var items : List<Any>,
  val regionAuthority: RegionAuthority,
  val onItemClick: (payment: Payment) -> Unit):
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val TYPE = 0
  }

  inner class SectionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
  inner class TransactionViewHolder(val binding: ItemPlanTransactionBinding, val onItemClick: (payment: Payment) -> Unit): RecyclerView.ViewHolder(binding.root)

  override fun getItemViewType(position: Int): Int {
    val item = if (position != RecyclerView.NO_POSITION) {
      this.items[position]
    } else return RecyclerView.NO_POSITION

    return when (item) {
      is String -> TYPE
      is Payment -> 1
      else -> super.getItemViewType(position)
    }
  }

  override fun getItemCount(): Int = this.items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      TYPE -> SectionViewHolder(ItemReshapeCategoryBinding.inflate(inflater, parent, false))
      1 -> TransactionViewHolder(ItemPlanTransactionBinding.inflate(inflater, parent, false), this.onItemClick)
      else -> SectionViewHolder(ItemReshapeCategoryBinding.inflate(inflater, parent, false))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (position == RecyclerView.NO_POSITION) return

    // Branches on the holder's stored view type, so the casts below rely on the item at this
    // position matching the type used when the holder was created.
    when(holder.itemViewType) {
      TYPE -> {
        val item = items[position] as String
        with((holder as SectionViewHolder).binding) {
          if (this is ItemReshapeCategoryBinding) setTitle(item)
        }
        holder.binding.executePendingBindings()
      }
      1 -> {
        val item = items[position] as Payment
        with((holder as TransactionViewHolder)) {
          // absoluteAdapterPosition also counts header rows in items, so a payment after a single
          // header at index 0 sits at position 1.
          val absPosition = absoluteAdapterPosition

          with(binding) {
            // Sequence label depends on the region
            textViewPaymentSchedule.text = when (regionAuthority.getRegion()) {
              // For AU and US, row 0 reads D, a nonzero sequenceTrans of 3 reads 2, and with no
              // sequence the row at position 4 reads 4.
              Region.AU, Region.US -> when {
                absPosition == 0 -> "D"
                item.sequenceTrans != null && item.sequenceTrans != 0 -> (item.sequenceTrans - 1).toString()
                else -> absPosition.toString()
              }
              // For UK the sequence is shown as is, so 3 reads 3, and without one, position 4
              // reads 5; the when has no else, so it must cover every Region value to compile.
              Region.UK -> if (item.sequenceTrans != null && item.sequenceTrans != 0) {
                item.sequenceTrans.toString()
              } else {
                (absPosition + 1).toString()
              }
            }
            textViewMerchantName.text = planName
            textViewAmount.text = root.context.getString(R.string.price, item.amount)

            // Status
            PaymentStatus.fromPayment(item).let { status ->
              val statusName = status.displayName?.let { name -> root.context.getString(name) }
              // When the status has no displayName, statusName is null and the text is cleared.
              textViewStatus.text = statusName

              textViewStatus.setTextColor(ContextCompat.getColor(root.context, status.displayColor))
            }

            // Payment Schedule
            textViewDateAndSequence.text = if (item.totalTrans != 0) {
              // A nonzero totalTrans picks the due_date_payment pattern and zero picks the variant
              // without trans; both insert formattedDueDate through String.format.
              root.context.resources.getString(R.string.due_date_payment).format(item.formattedDueDate)
            } else {
              root.context.resources.getString(R.string.due_date_payment_without_trans).format(item.formattedDueDate)
            }

            // Rebound on every bind so a recycled row reports its current payment.
            root.setOnClickListener {
              holder.onItemClick(item)
            }
          }
        }
      }
      else -> throw IllegalArgumentException("invalid viewType: ${holder.itemViewType}")
    }
  }
}
