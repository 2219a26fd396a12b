package app.home

import android.view.ViewGroup
import adapter.BindingViewHolder
import app.listeners.setRegionalText
import com.evnoto.openpay.R
import app.databinding.ItemHomeSimpleWelcomeBinding
import region.ViewModel

class SimpleWelcomeViewHolder(parent: ViewGroup) :
    BindingViewHolder<ItemHomeSimpleWelcomeBinding>(parent, ItemHomeSimpleWelcomeBinding::inflate) {

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is SimpleWelcomeModel) {
            return
        }

        binding.textViewWelcome.setRegionalText(
            regionAuthority = viewModel.regionAuthority,
            defaultResId = R.string.home_simple_welcome_title_uk,
            defaultValue = context.getString(R.string.home_fragment_title_empty, viewModel.firstname)
        )

        binding.textViewWelcomeHeaderDescription.setRegionalText(
            regionAuthority = viewModel.regionAuthority,
            defaultResId = R.string.home_simple_welcome_title_description_uk,
            cMoneyCanadaResId = R.string.welcome_back_to_openpay_we_re_happy_to_have_you
        )

        binding.textViewFooter.setRegionalText(
            regionAuthority = viewModel.regionAuthority,
            defaultResId = R.string.home_simple_welcome_footer_label_uk,
            cMoneyCanadaResId = R.string.home_spending_limit_preapproval_subtitle
        )

        binding.buttonPrimary.setRegionalText(
            regionAuthority = viewModel.regionAuthority,
            defaultResId = R.string.home_simple_welcome_primary_button_title_uk,
            cMoneyCanadaResId = R.string.preapprovals_apply_action
        )

        binding.buttonPrimary.setOnClickListener(PrimaryActionClickListener(viewModel, CLICK_ACTION))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private const val CLICK_ACTION = DEFAULT_VALUE + 1
    }
}
