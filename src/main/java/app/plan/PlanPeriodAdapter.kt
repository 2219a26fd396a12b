package app.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.openpay.databinding.ItemSolroNixPeriodBinding

class PlanPeriodAdapter : ListAdapter<PaymentPeriodItem, PlanPeriodAdapter.PeriodViewHolder>(PlanItemDiffCallback) {
    class PeriodViewHolder(val binding: ItemSolroNixPeriodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder =
        PeriodViewHolder(ItemSolroNixPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        getItem(position).let {
            holder.binding.confirmUserViewModel = it
            holder.binding.executePendingBindings()
        }
    }
}
