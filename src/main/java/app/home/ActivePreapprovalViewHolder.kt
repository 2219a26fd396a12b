/*
 * Binds an active preapproval entry of the home list to its row. The view model's amount, retailer
 * and preformatted expiry are slotted into string resources. A disclaimer appears only for the UK
 * region, and tapping the row navigates to the account tab.
 */
package app.home

import adapter.BindingViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.config2.Region
import app.onboarding3.NavigationEvent
import app.onboarding3.Tab
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemHomeActivePreapprovalBinding
import region.ViewModel

class ActivePreapprovalViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHomeActivePreapprovalBinding>(parent, ItemHomeActivePreapprovalBinding::inflate) {
    override fun bind(viewModel: ViewModel) {
        // Any other view model type is ignored, leaving the row as it was.
        if (viewModel !is ActivePreapprovalViewModel) return
        // The amount is first formatted as a grouped currency string, and that text then fills the
        // limit template.
        val amount = context.getString(R.string.currency_amount_grouped, viewModel.amount)
        binding.textViewPreapprovalAmount.text = context.getString(R.string.preapproval_banner_limit, amount)
        binding.textViewRetailerName.text = context.getString(R.string.preapproval_banner_retailer, viewModel.retailerName)
        binding.textViewPreapprovalDate.text = context.getString(R.string.expires, viewModel.formattedDate)
        binding.textViewPreApprovalDisclaimer.isVisible = viewModel.regionAuthority.getRegion() == Region.UK

        binding.root.setOnClickListener {
            viewModel.liveNavigator.navigate(NavigationEvent(Tab.ACCOUNT))
        }
    }
}
