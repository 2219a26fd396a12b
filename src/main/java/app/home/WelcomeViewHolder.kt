/*
 * Binds a HomeWelcomeModel into the welcome row. It reads the current hour from the model's
 * date-time helper and picks a greeting resource for that hour, formatted with the first name. Two
 * buttons get click listeners carrying the model, with action code 2 for the primary button and 1
 * for the secondary.
 */
package app.home

import app.home.ViewModelClickListener as PrimaryActionClickListener
import app.home.ViewModelClickListener as SectionClickListener
import android.view.ViewGroup
import adapter.BindingViewHolder
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemHomeWelcomeBinding
import region.ViewModel
import java.time.LocalDateTime

class WelcomeViewHolder(
    parent: ViewGroup
) : BindingViewHolder<ItemHomeWelcomeBinding>(
    parent,
    ItemHomeWelcomeBinding::inflate
) {

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is HomeWelcomeModel) {
            return
        }

        context.apply {
            // LocalDateTime.from throws DateTimeException if the value returned by now() cannot be
            // converted to a date-time.
            val hour = LocalDateTime.from(viewModel.dateTimeUtil.now()).hour
            // The when takes the first matching range, so hour 12 gets the morning text, 16
            // afternoon and 21 evening; hour 0 matches none and falls to the plain welcome title,
            // and 24 never occurs since hour runs 0 to 23.
            val welcome = when (hour) {
                in 1..12 -> getString(R.string.home_welcome_good_morning, viewModel.firstname)
                in 12..16 -> getString(R.string.home_welcome_good_afternoon, viewModel.firstname)
                in 16..21 -> getString(R.string.home_welcome_good_evening, viewModel.firstname)
                in 21..24 -> getString(R.string.home_welcome_good_night, viewModel.firstname)
                else -> getString(R.string.home_welcome_title, viewModel.firstname)
            }
            binding.textViewWelcome.text = welcome
        }

        binding.buttonPrimaryAction.setOnClickListener(
            PrimaryActionClickListener(
                viewModel,
                CREATE_PAYMENT_BUTTON_CLICK_ACTION
            )
        )
        binding.buttonSecondaryAction.setOnClickListener(
            SectionClickListener(
                viewModel,
                PAYMENT_PLANS_BUTTON_CLICK_ACTION
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private const val PAYMENT_PLANS_BUTTON_CLICK_ACTION = DEFAULT_VALUE + 1
        private const val CREATE_PAYMENT_BUTTON_CLICK_ACTION = DEFAULT_VALUE + 2
    }
}
