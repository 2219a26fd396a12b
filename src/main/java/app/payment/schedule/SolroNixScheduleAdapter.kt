/*
 * Binds a list of payment schedule entries into RecyclerView rows, one row per item. The
 * ListAdapter diffs each submitted list with ScheduleItemDiffCallback. onCreateViewHolder inflates
 * a row binding and passes the adapter's DateTimeUtil to the holder. onBindViewHolder then fills
 * the row's due-today marker and its index, date, fee and amount texts from the item.
 */
package app.payment.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import datetime.DateTimeUtil
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemSolroNixScheduleBinding
import java.text.NumberFormat

class SolroNixScheduleAdapter(private val dateTimeUtil: DateTimeUtil) : ListAdapter<SolroNixScheduleItemViewData, SolroNixScheduleAdapter.ScheduleViewHolder>(
  ScheduleItemDiffCallback
) {

  override fun onBindViewHolder(
    holder: ScheduleViewHolder,
    position: Int
  ) {
    val item = getItem(position)

    // An item numbered 0 counts as the deposit, so its index shows an abbreviation instead of a
    // number and its fee text says deposit rather than payment.
    val isDeposit = item.number == 0

    holder.binding.textViewDueToday.setVisibility(if (item.isDueToday) View.VISIBLE else View.GONE)

    holder.binding.textViewIndex.run {
      text = if (isDeposit) {
        context.getString(R.string.plan_type_payment_deposit_abbr)
      } else {
        item.number.toString()
      }
    }

    holder.binding.textViewDate.run {
      val date = if (item.isDueToday) {
        // A null date leaves the label empty; a date due today uses the shorter pattern inside the
        // "today" string.
        item.date?.let { holder.dateTimeUtil.format(it, "MMM dd yyyy") }?.let {
          context.getString(
            R.string.plan_type_payment_instalment_date_today,
            it
          )
        }
      } else {
        item.date?.let { holder.dateTimeUtil.format(it, "EE, MMM dd yyyy") }
      }

      text = date ?: ""
    }

    holder.binding.textViewInstalment.run {
      text = context.getString(
        R.string.plan_payment_fee,
        context.getString(if (isDeposit) R.string.deposit else R.string.payment),
        item.payment.totalFees.toDouble()
      )
    }

    holder.binding.textViewAmount.run {
      // Formats the price with exactly two decimals in the item's locale, so 12.5 in a US locale
      // becomes "$12.50". Any exception leaves the text empty.
      text = runCatching {
        NumberFormat.getCurrencyInstance(item.locale).apply {
          maximumFractionDigits = 2
          minimumFractionDigits = 2
        }.format(item.price)
      }.getOrDefault("")
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ScheduleViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return ScheduleViewHolder(
      ItemSolroNixScheduleBinding.inflate(layoutInflater, parent, false),
      dateTimeUtil
    )
  }

  class ScheduleViewHolder(
    val binding: ItemSolroNixScheduleBinding,
    val dateTimeUtil: DateTimeUtil
  ) : RecyclerView.ViewHolder(binding.root)
}
