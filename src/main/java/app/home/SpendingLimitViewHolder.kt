/*
 * Binds a SpendingLimitModel into the spending limit row. While the state is Loading, the row
 * shows a shimmer placeholder; once it is Complete, it shows the formatted amount. Each branch
 * sets every view it touches, so a recycled holder never keeps the other state's shimmer or
 * currency visibility. Two click listeners carry the model, with action code 0 for the info icon
 * and 2 for the increase button.
 */
package app.home

import app.home.ViewModelClickListener
import app.home.ViewModelClickListener as SectionClickListener
import android.view.View
import android.view.ViewGroup
import adapter.BindingViewHolder
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemHomeSpendingLimitBinding
import region.ViewModel

class SpendingLimitViewHolder(parent: ViewGroup) :
    BindingViewHolder<ItemHomeSpendingLimitBinding>(parent, ItemHomeSpendingLimitBinding::inflate) {

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is SpendingLimitModel) {
            return
        }
        when (val state = viewModel.state) {
            is SpendingLimitModel.SpendingLimitState.Complete -> {
                binding.shimmerBalance.apply {
                    hideShimmer()
                    visibility = View.GONE
                }
                binding.textViewCurrency.visibility = View.VISIBLE
                // state.amount is passed as the single format argument of the double_format
                // resource.
                binding.textViewSpendingLimit.text = context.getString(R.string.double_format, state.amount)
            }
            SpendingLimitModel.SpendingLimitState.Loading -> {
                binding.shimmerBalance.apply {
                    startShimmer()
                    visibility = View.VISIBLE
                }
                // INVISIBLE rather than GONE keeps the currency label's space in the layout while
                // loading.
                binding.textViewCurrency.visibility = View.INVISIBLE
                binding.textViewSpendingLimit.text = null
            }
        }
        binding.imageViewInfo.setOnClickListener(
            SectionClickListener(
                viewModel,
                DETAILS_BUTTON_CLICK_ACTION
            )
        )
        binding.buttonIncreaseLimit.setOnClickListener(
            ViewModelClickListener(
                viewModel,
                PRIMARY_BUTTON_CLICK_ACTION
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private const val DETAILS_BUTTON_CLICK_ACTION = DEFAULT_VALUE
        private const val PRIMARY_BUTTON_CLICK_ACTION = DEFAULT_VALUE + 2
    }
}
