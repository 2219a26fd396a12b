/*
 * Shows a paged list that mixes month-header strings with payment rows in a RecyclerView.
 * getItemViewType sorts each item by its runtime type. onCreateViewHolder then inflates a header
 * layout or a payment layout, and paymentType picks which payment layout is used. onBindViewHolder
 * casts the item back and fills whichever binding the holder carries. Row clicks go to the
 * onItemClick callback passed to the constructor, and list updates are diffed with
 * PaymentDiffCallback.
 */
package payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPastPaymentBinding
import app.databinding.TitleTextBinding as ItemPaymentsMonthBinding
import app.databinding.AbstractPaymentCardBinding as ItemUpcomingPaymentBinding
import app.lodging.Payment
import app.lodging.Plan
import app.payment2.PaymentStatus
import androidx.paging.PagedListAdapter

class PaymentsAdapter(
    private val onItemClick: (Payment) -> Unit,
    private var paymentType: PaymentType
) :
    PagedListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * A String item gives 0 (header) and anything else gives 1 (payment), so "March" maps to 0 and
     * a Payment maps to 1.
     */
    override fun getItemViewType(position: Int) = when {
        position == -1 -> -1
        getItem(position) is String -> MonthHeaderViewHolder.viewType
        else -> PaymentViewHolder.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            MonthHeaderViewHolder.viewType -> {
                with(holder as MonthHeaderViewHolder) {
                    val month = getItem(position) as String
                    // The binding type is checked rather than assumed, so a binding of any other
                    // type gets no text.
                    when (val itemBinding = binding) {
                        is ItemPaymentsMonthBinding -> itemBinding.setText(month)
                    }
                    binding.executePendingBindings()
                }
            }
            PaymentViewHolder.viewType -> {
                with(holder as PaymentViewHolder) {
                    val payment = getItem(position) as Payment
                    // Which branch runs depends on the layout that onCreateViewHolder inflated for
                    // the paymentType in effect when the holder was created.
                    when (val itemBinding = binding) {
                        is ItemUpcomingPaymentBinding -> {
                            itemBinding.setPayment(payment)
                            itemBinding.setBrand(PaymentStatus.fromPayment(payment))
                        }
                        is ItemPastPaymentBinding -> {
                            itemBinding.setTermsViewModel(payment)
                            itemBinding.setContentViewModel(PaymentStatus.fromPayment(payment))
                        }
                    }
                    // The listener is set again on every bind, so a recycled view reports the
                    // payment now at this position and not the one it showed before.
                    binding.root.setOnClickListener { onItemClick.invoke(payment) }
                    // Applies the new values at once rather than on the next frame, so a recycled
                    // row never shows its old content.
                    binding.executePendingBindings()
                }
            }
            else -> throw IllegalArgumentException("invalid viewType: ${holder.itemViewType}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MonthHeaderViewHolder.viewType -> MonthHeaderViewHolder(
                ItemPaymentsMonthBinding.inflate(inflater, parent, false)
            )
            // Header and payment rows share one viewType space, so this second choice between
            // layouts is made by paymentType alone.
            PaymentViewHolder.viewType -> when (paymentType) {
                PaymentType.UPCOMING -> PaymentViewHolder(
                    ItemUpcomingPaymentBinding.inflate(inflater, parent, false),
                    onItemClick
                )
                PaymentType.PAST -> PaymentViewHolder(
                    ItemPastPaymentBinding.inflate(inflater, parent, false),
                    onItemClick
                )
            }
            else -> throw IllegalArgumentException("invalid viewType: $viewType")
        }
    }

    class PaymentViewHolder(
        val binding: ViewDataBinding,
        val onItemClick: (Payment) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Must differ from the header's 0, because both onCreateViewHolder and
             * onBindViewHolder dispatch on this value.
             */
            const val viewType = 1
        }
    }

    class MonthHeaderViewHolder(binding: ItemPaymentsMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposed as the general ViewDataBinding so onBindViewHolder can call
         * executePendingBindings without a cast.
         */
        val binding: ViewDataBinding = binding

        companion object {
            const val viewType = 0
        }
    }

    class PaymentDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Any pair that is not two Plans or two Strings counts as different, so a header is never
         * matched with a row.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
            oldItem is Plan && newItem is Plan -> oldItem == newItem
            oldItem is String && newItem is String -> oldItem == newItem
            else -> false
        }

        /**
         * Two Plans with the same planId count as unchanged, so only other fields changing causes
         * no rebind.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = when {
            oldItem is Plan && newItem is Plan -> oldItem.planId == newItem.planId
            oldItem is String && newItem is String -> oldItem == newItem
            else -> false
        }
    }

    companion object {
        /**
         * Kept in the companion because the superclass constructor argument is evaluated before
         * the adapter instance exists.
         */
        private val diffCallback = PaymentDiffCallback()
    }

}
