/*
 * Renders the onboarding checklist card: a progress bar set from the view model's percentage, plus
 * one freshly inflated row per task. Each row shows the task's title, subtitle and icon, its
 * enabled state and click action, and a state icon picked from its completion state. All rows are
 * discarded and rebuilt on every bind, so the card always mirrors the current item list exactly.
 */
package app.home

import adapter.BindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemOnboardingChecklistBinding
import com.evnoto.openpay.databinding.LayoutOnboardingChecklistItemBinding
import region.ViewModel

class OnboardingChecklistViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemOnboardingChecklistBinding>(
                parent, ItemOnboardingChecklistBinding::inflate) {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * Resolved once per holder and reused for every row's state icon, avoiding a lookup per row.
     */
    private val greenTint = ContextCompat.getColorStateList(context, R.color.agaveGreen)
    private val redTint = ContextCompat.getColorStateList(context, R.color.uluruRed)

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is OnboardingChecklistViewModel) return

        with(binding) {
            progressBar.progress = viewModel.progressPercent

            // Clears the rows of an earlier bind; without this, a recycled holder would append
            // duplicate rows.
            layoutChecklistItemContainer.removeAllViews()

            viewModel.items.forEach {
                // Inflated with no parent and attachToRoot false, then added to the container
                // explicitly at the end of the block.
                with(LayoutOnboardingChecklistItemBinding.inflate(LayoutInflater.from(context),null, false)) {
                    it.titleRes.let(textViewTitle::setText)
                    it.subtitleRes.let(textViewSubtitle::setText)
                    it.iconRes.let(imageViewIcon::setImageResource)
                    root.isEnabled = it.enabled

                    // Each row runs its own task's action lambda when clicked.
                    root.setOnClickListener{ _ -> it.action() }
                    // Tint is set only for COMPLETE and FAIL, so the NOTIFY arrow keeps whatever
                    // tint the newly inflated row layout gives it.
                    when (it.completionState) {
                        UserOnboardingTask.COMPLETE -> {
                            imageViewState.setImageResource(R.drawable.ic_check_24)
                            ImageViewCompat.setImageTintList(imageViewState, greenTint)
                        }

                        UserOnboardingTask.FAIL -> {
                            imageViewState.setImageResource(R.drawable.ic_fail_24)
                            ImageViewCompat.setImageTintList(imageViewState, redTint)
                        }

                        UserOnboardingTask.NOTIFY -> {
                            imageViewState.setImageResource(R.drawable.ic_arrow_10)
                        }
                    }
                    layoutChecklistItemContainer.addView(root)
                }
            }
        }
    }
}
