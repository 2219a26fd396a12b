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
import com.evnoto.openpay.presentation.utils.observeNonNull
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.di3.RequestErrorKt
import databinding.FragmentPreapprovalConfirmBinding
import app.ui.confirmuser.FlowIndicatorState
import helpers.SnackbarHelper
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

    private val bindingDelegate: ViewBindingDelegate<FragmentPreapprovalConfirmBinding> =
        ViewBindingDelegate(FragmentPreapprovalConfirmBinding::inflate)

    private val binding: FragmentPreapprovalConfirmBinding by bindingDelegate

    private val checkoutViewModel: RequestErrorKt by inject()

    private val viewModel: PreApprovalConfirmViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelable<Parcelable>("merchant"),
            SnackbarHelper.getAmount(requireArguments())
        )
    }

    private val navigator = NavigationHelper()

    override fun unmaskFullStoryViews() {
        for (view in arrayOf<View>(binding.root)) FS.addClass(view, "fs-unmask")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int get() = 4
            override val visibility: Boolean get() = true
        })

        navigator.attach(this)
        viewModel.navigation.events.observeNonNull(viewLifecycleOwner, navigator::handle)

        val today = LocalDate.from(viewModel.dateTimeUtil.now())
        val thirtyDaysFromNow = today.plusDays(30L)

        viewModel.expiryDate.value = thirtyDaysFromNow.run { viewModel.dateTimeUtil.format(this, "MMM dd yyyy") }

        with(binding) {
            textViewMerchantName.text = viewModel.merchantName
            textViewPreApprovalAmount.text = getString(R.string.currency_amount, viewModel.amount)

            viewModel.expiryDate.observeNonNull(viewLifecycleOwner) { text ->
                binding.textViewExpiryDate.text = text
            }

            textViewDescription.isVisible = viewModel.isDescriptionVisible

            textViewTermsAndConditions.run {
                setHighlightColor(Color.TRANSPARENT)

                // Sets the text and registers the click handlers of its link spans on the view
                LinkTouchHandler.getInstance().assignLinksFromSpans(
                    this,
                    buildSpannedString {
                        append(getString(R.string.terms_and_conditions_label_part1))

                        inSpans(
                            WeakLinkSpan(
                                target = textViewTermsAndConditions,
                                clickHandler = { viewModel.openTermsAndConditions() }
                            )
                        ) {
                            append(getString(R.string.terms_and_conditions_title))
                        }

                        append(getString(R.string.terms_and_conditions_label_part2))

                        inSpans(
                            WeakLinkSpan(
                                textViewTermsAndConditions,
                                clickHandler = { viewModel.openPrivacyPolicy() }
                            )
                        ) {
                            append(getString(R.string.privacy_policy_title))
                        }

                        append(getString(R.string.terms_and_conditions_label_part3))
                    }
                )
            }

            viewModel.isLoading.observeNonNull(viewLifecycleOwner) { isLoading ->
                binding.buttonPrimaryAction.state = when (isLoading) {
                    true -> ProgressButton.ButtonState.LOADING
                    false -> ProgressButton.ButtonState.ENABLED
                }
            }
            viewModel.errors.observeNonNull(viewLifecycleOwner) { error ->
                checkoutViewModel.showRequestError(error, binding.root) { viewModel.confirm() }
            }
            buttonPrimaryAction.setOnClickListener { viewModel.confirm() }
        }
    }

    companion object
}
