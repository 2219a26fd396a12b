/*
 * Lets ListAdapter match payment period rows by their number, and redraw a matched row only when
 * equals reports a change.
 */
package app.plan

import androidx.recyclerview.widget.DiffUtil

internal object PlanItemDiffCallback : DiffUtil.ItemCallback<PaymentPeriodItem>() {
    override fun areItemsTheSame(oldItem: PaymentPeriodItem, newItem: PaymentPeriodItem): Boolean =
        oldItem.number == newItem.number

    override fun areContentsTheSame(oldItem: PaymentPeriodItem, newItem: PaymentPeriodItem): Boolean =
        oldItem == newItem
}
