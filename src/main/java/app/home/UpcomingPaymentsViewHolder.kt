/*
 * Shows upcoming payments in a nested list with dividers and a view-all button. bind swaps the
 * payments into the adapter built at construction. Tapping a payment navigates to that payment,
 * and the button navigates to the payments tab.
 */
package app.home

import adapter.BindingViewHolder
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemHomeUpcomingPaymentsBinding
import app.onboarding3.NavigationEvent
import app.onboarding3.Tab
import payments.UpcomingPaymentAdapter
import region.ViewModel

class UpcomingPaymentsViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHomeUpcomingPaymentsBinding>(parent, ItemHomeUpcomingPaymentsBinding::inflate) {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * Set on each bind so the click lambda, built only once, uses the latest navigator; taps
     * before the first bind do nothing.
     */
    private var currentViewModel:PaymentsViewModel? = null
    private val adapter = UpcomingPaymentAdapter(emptyList()){payment ->
        currentViewModel?.let {viewModel ->
            viewModel.liveNavigator.navigate(NavigationEvent(payment))
        }
    }

    init {
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the divider drawable cannot be resolved, the decoration keeps its default
                // divider.
                ResourcesCompat.getDrawable(context.resources, R.drawable.divider, null)?.let { setDrawable(it) }
            })
        }
    }

    override fun bind(viewModel: ViewModel) {
        if(viewModel !is PaymentsViewModel) return
        currentViewModel = viewModel

        // The list is replaced wholesale, so notifyDataSetChanged redraws every row rather than
        // diffing.
        adapter.payments = viewModel.payments
        adapter.notifyDataSetChanged()

        with(binding) {
            // The listener is reset on every bind so the button uses the current navigator.
            buttonViewAllPayments.setOnClickListener {
                viewModel.liveNavigator.navigate(NavigationEvent(Tab.PAYMENTS))
            }
        }
    }
}
