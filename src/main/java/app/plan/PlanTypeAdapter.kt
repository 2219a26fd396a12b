/*
 * A RecyclerView adapter that lists the plan periods of one payment interval. Each row shows a
 * date computed from the mutable startDate and the interval's display name. Callers set startDate
 * and then request a rebind. A click passes the row's plan period to onPlanClick. In the AU build
 * an extra title shows a count derived from the period count, and it is hidden when a plan has no
 * count.
 */
package app.plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config2.Region
import app.databinding.TitleSubtitleBinding
import app.lodging.RetailerPlanPeriod
import app.payment2.PaymentInterval
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.DateUtils
import java.math.BigDecimal
import java.util.Calendar

class PlanTypeAdapter(
    var plans: List<RetailerPlanPeriod>,
    private val intervalType: PaymentInterval,
    var startDate: Calendar,
    private val onPlanClick: (RetailerPlanPeriod) -> Unit
) :
    RecyclerView.Adapter<PlanTypeAdapter.PlanTypeViewHolder>() {
    companion object {
        const val ITEM_VIEW_TYPE = 0
    }

    inner class PlanTypeViewHolder(val binding: TitleSubtitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = plans.size

    override fun onBindViewHolder(holder: PlanTypeViewHolder, position: Int) {
        val plan = plans[position]
        // Passes the period count minus one as the offset, and this local hides the startDate
        // field. A null count is treated as 1, giving offset 0, and 4 periods give offset 3.
        val startDate = intervalType
            .calculatePaymentDate(startDate, ((plan.paymentPeriods ?: 1) - 1))
        holder.binding.setState(plan)
        holder.binding.setTitle(DateUtils.formatter.formatMonthDayYear(startDate.time))
        holder.binding.setSubtitle(holder.binding.root.context.getString(intervalType.displayName))
        holder.binding.root.setOnClickListener { onPlanClick(plan) }
        if (BuildConfig.APP_REGION == Region.AU) {
            when (val paymentPeriods = plan.paymentPeriods) {
                // Visibility is set in both branches because rows are recycled, so a title hidden
                // for one plan must be shown again for the next.
                null -> holder.binding.textViewPlanTitle.visibility = View.GONE
                else -> {
                    // stripTrailingZeros with toPlainString prints whole values without decimals,
                    // for example 6.0 becomes "6" while 1.5 stays "1.5".
                    val count = BigDecimal(intervalType.getNumbersOfMonth(paymentPeriods).toDouble()).stripTrailingZeros().toPlainString()
                    holder.binding.textViewPlanTitle.text = holder.binding.root.context.getString(R.string.plan_payments_title, count)
                    holder.binding.textViewPlanTitle.visibility = View.VISIBLE
                }
            }
        }
        // Flushes the pending binding changes at once, so the row shows its new values before
        // RecyclerView lays it out.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanTypeViewHolder =
        PlanTypeViewHolder(TitleSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
