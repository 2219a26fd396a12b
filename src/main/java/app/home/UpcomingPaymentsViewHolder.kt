package app.home

import adapter.BindingViewHolder
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.i_2
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemHomeUpcomingPaymentsBinding
import app.obdaren.NavigationCommand
import payments.UpcomingPaymentAdapter
import region.ViewModel

class UpcomingPaymentsViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHomeUpcomingPaymentsBinding>(parent, ItemHomeUpcomingPaymentsBinding::inflate) {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    private var currentViewModel:PaymentsViewModel? = null
    private val adapter = UpcomingPaymentAdapter(emptyList()){payment ->
        currentViewModel?.let {viewModel ->
            viewModel.liveNavigator.navigate(NavigationCommand(payment))
        }
    }

    init {
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(i_2(context).apply {
                ResourcesCompat.getDrawable(context.resources, R.drawable.divider, null)?.let { a = it }
            })
        }
    }

    override fun bind(viewModel: ViewModel) {
        if(viewModel !is PaymentsViewModel) return
        currentViewModel = viewModel

        adapter.payments = viewModel.payments
        adapter.notifyDataSetChanged()

        with(binding) {
            buttonViewAllPayments.setOnClickListener {
                viewModel.liveNavigator.navigate(Navigation.lodging)
            }
        }
    }
}
