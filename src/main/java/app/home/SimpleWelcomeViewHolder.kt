/*
 * Binds a SimpleWelcomeModel into the simple welcome row. Four views get their text through
 * setRegionalText, each given the model's region authority, a default resource and either a US
 * resource or a formatted fallback string. The primary button then gets a click listener carrying
 * the model and action code 1. The PrimaryActionClickListener alias names the same
 * ViewModelClickListener class.
 */
package app.home

import app.home.ViewModelClickListener as PrimaryActionClickListener
import android.view.ViewGroup
import adapter.BindingViewHolder
import app.listeners.setRegionalText
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemHomeSimpleWelcomeBinding
import region.ViewModel

class SimpleWelcomeViewHolder(parent: ViewGroup) :
    BindingViewHolder<ItemHomeSimpleWelcomeBinding>(parent, ItemHomeSimpleWelcomeBinding::inflate) {

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is SimpleWelcomeModel) {
            return
        }

        // Only the title passes a defaultText, built from a format resource with the first name,
        // instead of a US resource.
        setRegionalText(
            binding.textViewWelcome,
            viewModel.regionAuthority,
            defaultTextRes = R.string.home_simple_welcome_title_uk,
            defaultText = context.getString(R.string.home_fragment_title_empty, viewModel.firstname)
        )

        setRegionalText(
            binding.textViewWelcomeHeaderDescription,
            viewModel.regionAuthority,
            defaultTextRes = R.string.home_simple_welcome_title_description_uk,
            usTextRes = R.string.welcome_back_to_openpay_we_re_happy_to_have_you
        )

        setRegionalText(
            binding.textViewFooter,
            viewModel.regionAuthority,
            defaultTextRes = R.string.home_simple_welcome_footer_label_uk,
            usTextRes = R.string.home_spending_limit_preapproval_subtitle
        )

        setRegionalText(
            binding.buttonPrimary,
            viewModel.regionAuthority,
            defaultTextRes = R.string.home_simple_welcome_primary_button_title_uk,
            usTextRes = R.string.preapprovals_apply_action
        )

        binding.buttonPrimary.setOnClickListener(PrimaryActionClickListener(viewModel, CLICK_ACTION))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Evaluates to 1, the action code the primary button's listener carries.
         */
        private const val CLICK_ACTION = DEFAULT_VALUE + 1
    }
}
