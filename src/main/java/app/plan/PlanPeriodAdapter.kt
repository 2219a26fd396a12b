/*
 * Shows payment period items in a RecyclerView and diffs each submitted list with
 * PlanItemDiffCallback so only changed rows rebind.
 */
package app.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfirmUserBinding4

class PlanPeriodAdapter : ListAdapter<PaymentPeriodItem, PlanPeriodAdapter.PeriodViewHolder>(PlanItemDiffCallback) {
    class PeriodViewHolder(val binding: ConfirmUserBinding4) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder =
        PeriodViewHolder(ConfirmUserBinding4.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        getItem(position).let {
            holder.binding.setConfirmUserViewModel(it)
            // Applies the bound item now, so the row has its content before RecyclerView measures
            // it rather than on the next frame.
            holder.binding.executePendingBindings()
        }
    }
}
