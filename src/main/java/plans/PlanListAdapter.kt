/*
 * Shows a paged list of plans in a RecyclerView, using one of two data-binding layouts for every
 * row depending on planType. Rows come from a PagedList diffed with DIFF_CALLBACK; on bind, the
 * row's binding receives the plan, and a tap on the row passes that plan to onItemClick.
 */
package plans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseSummaryBinding as ItemPlanActiveBinding
import app.databinding.ProgressTextBinding as ItemPlanCompletedBinding
import app.lodging.Plan

class PlanListAdapter(
  val onItemClick: (Plan) -> Unit,
  var planType: PlanType
) :
  PagedListAdapter<Plan, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  companion object {
    const val VIEW_TYPE = 0

    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Plan>() {
      override fun areItemsTheSame(oldItem: Plan, newItem: Plan): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(oldItem: Plan, newItem: Plan): Boolean {
        return oldItem.planId == newItem.planId
      }
    }
  }

  inner class PlanViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    /**
     * The layout follows planType, not viewType, so changing planType later only affects holders
     * created afterwards; existing holders keep their old binding.
     */
    return when (planType) {
      PlanType.ACTIVE -> PlanViewHolder(ItemPlanActiveBinding.inflate(layoutInflater, parent, false))
      PlanType.COMPLETED -> PlanViewHolder(ItemPlanCompletedBinding.inflate(layoutInflater, parent, false))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)

    // getItem returns null for placeholders that are not yet loaded, and such rows are left
    // unbound.
    item?.let {
      with((holder as PlanViewHolder)) {
        with(binding) {
          if (this is ItemPlanActiveBinding) {
            setModel(it)
          } else if (this is ItemPlanCompletedBinding) {
            setProgressData(it)
          }
          // The listener is replaced on every bind so a recycled row reports its current plan.
          root.setOnClickListener { _ ->
            this@PlanListAdapter.onItemClick(it)
          }
          // Applies the binding now rather than on the next frame, so a recycled row never draws
          // the previous plan.
          binding.executePendingBindings()
        }
      }
    }
  }
}
