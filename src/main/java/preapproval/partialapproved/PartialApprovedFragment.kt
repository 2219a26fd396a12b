/*
 * Shows the partially approved pre-approval step. The fragment is built through create, which
 * stores a credit check result in its arguments, and the view model receives that result as its
 * Koin parameter. On view creation it subscribes to navigation, builds a decisioning text whose
 * second part is a tappable link, and hooks the done button. It then observes state through
 * handleNavigation and finally sets the view state with the approved credit.
 */
package preapproval.partialapproved

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.core.os.bundleOf
import app.account3.CreditCheckApplicationResult
import app.textlinks.LinkClickListener
import extensions.handleNavigation
import navigation.NavigationHelper
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.getSpans
import androidx.core.text.inSpans
import app.textlinks.LinkTouchHandler
import app.textlinks.WeakLinkSpan
import app.update.UpdatePreapprovalView
import app.update.UpdateStatusMapper
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPreapprovalPartialApprovedBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import preapproval.steps.PartialApprovedStep

class PartialApprovedFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin on first access. requireArguments throws if the fragment has no
     * arguments, and the key must match the one create writes.
     */
    val viewModel: UpdateStatusMapper by viewModel {
        parametersOf(requireArguments()["arg_credit_check_result"])
    }

    /**
     * binding delegates to this same object, so both read the layout that createView inflates.
     */
    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalPartialApprovedBinding::inflate)
    val binding by bindingDelegate

    /**
     * Adds FullStory's fs-unmask class to the root, so the whole layout is recorded unmasked.
     */
    override fun unmaskViews() {
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigation(viewModel.liveNavigator)

        binding.textViewDecisioning.apply {
            // A transparent highlight stops the TextView from painting a background while the link
            // is pressed.
            highlightColor = Color.TRANSPARENT

            movementMethod = LinkTouchHandler.instance

            // Part 1 is plain text and part 2 sits inside a WeakLinkSpan, so only the second part
            // is tappable. The builder is frozen into a SpannedString, and the spans read back
            // below come from this same text.
            val spannedText = SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.preapproval_partial_approved_description_decisioning_part_1))

                inSpans(
                    WeakLinkSpan(
                        binding.textViewDecisioning,
                        // ViewActions case 4: the account's details
                        object : LinkClickListener {
                            override fun onLinkClicked() = NavigationHelper.navigateTo(10, viewModel.liveNavigator)
                        }
                    )
                ) {
                    append(getString(R.string.preapproval_partial_approved_description_decisioning_part_2))
                }
            })
            text = spannedText

            /*
             * We register the link spans that we embed in the text on the TextView, so that
             * interactions with these links can be tracked.
             */
            spannedText.getSpans<WeakLinkSpan>().takeIf { it.isNotEmpty() }?.let { spans ->
                setTag(R.id.view_onclick_event_registry, spans.toCollection(ArrayList<WeakLinkSpan>(spans.size)))
            }
        }

        // The tap only forwards to the view model's done.
        binding.buttonDone.setOnClickListener { viewModel.done() }

        // Every state goes through handleNavigation, observed with the view lifecycle so delivery
        // stops once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { handleNavigation(it, viewModel) }

        // Seeds the screen with the approved credit from the argument's credit check result,
        // tagged as the partial approved step.
        viewModel.setState(UpdatePreapprovalView(viewModel.creditCheckResult.approvedCredit), PartialApprovedStep)
    }

    companion object {
        /**
         * Stores the result under the key that the view model lambda reads; a fragment made
         * without arguments throws at requireArguments.
         */
        fun create(creditCheckResult: CreditCheckApplicationResult) =
            PartialApprovedFragment().apply { arguments = bundleOf("arg_credit_check_result" to creditCheckResult) }
    }
}
