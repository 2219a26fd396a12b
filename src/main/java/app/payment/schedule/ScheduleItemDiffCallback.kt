/*
 * Lets DiffUtil match schedule rows by instalment number and redraw a row only when data-class
 * equality, which compares every constructor property, differs.
 */
package app.payment.schedule

import androidx.recyclerview.widget.DiffUtil

object ScheduleItemDiffCallback : DiffUtil.ItemCallback<SolroNixScheduleItemViewData>() {

  override fun areItemsTheSame(
    oldItem: SolroNixScheduleItemViewData,
    newItem: SolroNixScheduleItemViewData
  ): Boolean {
    return oldItem.number == newItem.number
  }

  override fun areContentsTheSame(
    oldItem: SolroNixScheduleItemViewData,
    newItem: SolroNixScheduleItemViewData
  ): Boolean {
    return oldItem == newItem
  }
}
