/*
 * Shows a mixed list of payment-type items, choosing a view holder for each item class through
 * numeric view types, while DiffCallback works out the list updates. getItemViewType and
 * onCreateViewHolder must use the same numbers. Any unmatched item gets view type 0 and an
 * EmptyViewHolder.
 */
package app.paymenttype

import adapter.BaseViewHolder
import adapter.DiffCallback
import adapter.EmptyViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import region.ViewModel

class PaymentTypeAdapter() : ListAdapter<ViewModel, RecyclerView.ViewHolder>(DiffCallback) {

    // View types: 10 loading, 20 card, 30 add new, anything else empty
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is LoadingItemViewModel ->
            10
        is CardPaymentTypeItemViewModel ->
            20
        is AddPaymentTypeItemViewModel ->
            30
        else -> 0
    }

    /**
     * Each holder receives the raw item and checks its type itself in bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        10 ->
            LoadingViewHolder(parent)
        20 ->
            CardPaymentTypeViewHolder(parent)
        30 ->
            AddPaymentTypeViewHolder(parent)
        else -> EmptyViewHolder(parent)
    }
}
