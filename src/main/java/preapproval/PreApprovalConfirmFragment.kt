/*
 * Shows the pre-approval confirmation screen: merchant name, amount and an expiry date 30 days
 * from today, plus terms text with two tappable links and a confirm button. PlanQuoteViewModel is
 * built from the fragment arguments "merchant" and "amount", and supplies the displayed values,
 * the loading state, errors and navigation events. The fragment only renders the view model's
 * state and forwards taps to it. Confirm and error retries both call viewModel.confirm(), and the
 * resulting navigation events are handed to a NavigationHelper attached to this fragment.
 */
package preapproval

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.di3.RequestErrorHandler
import app.textlinks.LinkClickListener
import android.text.SpannedString
import androidx.core.text.getSpans
import java.math.BigDecimal
import databinding.FragmentPreapprovalConfirmBinding
import app.ui.confirmuser.FlowIndicatorState
import java.time.LocalDate
import navigation.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.textlinks.LinkTouchHandler
import app.textlinks.WeakLinkSpan

/**
 * A fragment that confirms user acceptance of a pre-approval offer.
 */
class PreApprovalConfirmFragment : BaseFragment() {

    /**
     * Creates and owns the view binding; binding below reads through it, so it is only usable
     * after onCreateView has run.
     */
    private val bindingDelegate: ViewBindingDelegate<FragmentPreapprovalConfirmBinding> =
        ViewBindingDelegate(FragmentPreapprovalConfirmBinding::inflate)

    private val binding: FragmentPreapprovalConfirmBinding by bindingDelegate

    private val checkoutViewModel: RequestErrorHandler by inject()

    /**
     * requireArguments() throws if the fragment has no arguments, and a missing "amount" makes the
     * cast to BigDecimal throw, so callers must always supply both keys.
     */
    val viewModel: PlanQuoteViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelable<Parcelable>("merchant"),
            requireArguments().getSerializable("amount") as BigDecimal
        )
    }

    private val navigator = NavigationHelper()

    /**
     * Tags the whole root view with the "fs-unmask" FullStory class, so this screen's content is
     * not masked in recordings.
     */
    override fun unmaskViews() {
        for (view in arrayOf<View>(binding.root)) FS.addClass(view, "fs-unmask")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks this screen as step 4 of the visible flow indicator.
        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int get() = 4
            override val visibility: Boolean get() = true
        })

        // Attached before observing, so the navigator can act on the first navigation event the
        // view model emits.
        navigator.attach(this)
        viewModel.navigation.events.observe(viewLifecycleOwner, navigator::onNavigate)

        // Today comes from the view model's dateTimeUtil rather than the system clock, so tests
        // can control it.
        val today = LocalDate.from(viewModel.dateTimeUtil.now())
        val thirtyDaysFromNow = today.plusDays(30L)

        // Written before the observer below is registered; the observer then receives this current
        // value once the view lifecycle starts.
        viewModel.expiryDate.value = thirtyDaysFromNow.run { viewModel.dateTimeUtil.format(this, "MMM dd yyyy") }

        with(binding) {
            textViewMerchantName.text = viewModel.merchantName
            textViewPreApprovalAmount.text = getString(R.string.currency_amount, viewModel.amount)

            viewModel.expiryDate.observe(viewLifecycleOwner) { text ->
                binding.textViewExpiryDate.text = text
            }

            textViewDescription.isVisible = viewModel.isDescriptionVisible

            // Builds the text part1 + linked terms title + part2 + linked privacy title + part3,
            // so each link only covers its title string.
            textViewTermsAndConditions.run {
                // A transparent highlight stops tapped link text from showing a coloured
                // highlight.
                setHighlightColor(Color.TRANSPARENT)
                movementMethod = LinkTouchHandler.instance

                // Sets the text and registers the click handlers of its link spans on the view
                val spanned = SpannedString(
                    buildSpannedString {
                        append(getString(R.string.terms_and_conditions_label_part1))

                        inSpans(
                            WeakLinkSpan(textViewTermsAndConditions, object : LinkClickListener {
                                override fun onLinkClicked() = viewModel.openTermsAndConditions()
                            })
                        ) {
                            append(getString(R.string.terms_and_conditions_title))
                        }

                        append(getString(R.string.terms_and_conditions_label_part2))

                        inSpans(
                            WeakLinkSpan(textViewTermsAndConditions, object : LinkClickListener {
                                override fun onLinkClicked() = viewModel.openPrivacyPolicy()
                            })
                        ) {
                            append(getString(R.string.privacy_policy_title))
                        }

                        append(getString(R.string.terms_and_conditions_label_part3))
                    }
                )
                text = spanned
                // The view's tag holds a list of both WeakLinkSpan objects, keeping them
                // referenced for as long as the view exists.
                setTag(R.id.view_onclick_event_registry, ArrayList(spanned.getSpans<WeakLinkSpan>().toList()))
            }

            // While loading the button shows its progress state; otherwise it is enabled again.
            viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.buttonPrimaryAction.setState(when (isLoading) {
                    true -> ProgressButton.ButtonState.LOADING
                    false -> ProgressButton.ButtonState.ENABLED
                })
            }
            // Each error is shown against the root view, and its retry action calls confirm()
            // again.
            viewModel.errors.observe(viewLifecycleOwner) { error ->
                checkoutViewModel.showRequestError(error, binding.root) { viewModel.confirm() }
            }
            buttonPrimaryAction.setOnClickListener { viewModel.confirm() }
        }
    }

    companion object
}
