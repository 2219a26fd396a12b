/*
 * Shows the final pre-approval screen whose title and subtitle depend on the credit outcome and on
 * the region reported by the injected RegionAuthority. newInstance packs the outcome, amount and
 * merchant name into the arguments, and onViewCreated reads them back under the same keys. A
 * NOT_REQUIRED outcome gives US users the not-required wording and action label, while every other
 * outcome uses the success wording in all regions. UK text also names the merchant. Whichever
 * outcome applies, the primary button finishes the hosting activity.
 */
package preapproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.config2.RegionAuthority
import databinding.FragmentPreapprovalResultFullBinding
import app.ui.confirmuser.FlowIndicatorState
import java.math.BigDecimal
import creditcheck.Outcome as PreApprovalOutcome
import org.koin.android.ext.android.inject
import ui.setRegionText

class PreApprovalResultFragment : BaseFragment() {

    private val bindingDelegate: ViewBindingDelegate<FragmentPreapprovalResultFullBinding> =
        ViewBindingDelegate(FragmentPreapprovalResultFullBinding::inflate)

    private val binding: FragmentPreapprovalResultFullBinding by bindingDelegate

    /**
     * Used only to choose the region-specific text in setRegionText.
     */
    private val viewModel: RegionAuthority by inject()

    override fun unmaskViews() {
        for (view in arrayOf<View>(binding.root)) FS.addClass(view, "fs-unmask")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow indicator is hidden on this screen; position 0 is passed with it.
        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int get() = 0
            override val visibility: Boolean get() = false
        })
        val transactionAmount = requireArguments().getSerializable("amount") as BigDecimal
        // A missing merchant name falls back to an empty string, which is then formatted into the
        // UK strings.
        val merchantName = requireArguments().getString("arg_merchant_name") ?: ""
        val outcome = requireArguments().getSerializable("approvedCreditOutcome") as PreApprovalOutcome

        // Only the US texts differ between the branches; UK and Europe get the same success title
        // and subtitle either way.
        if (outcome == PreApprovalOutcome.NOT_REQUIRED) {
            binding.textViewTitle.setRegionText(
                regionAuthority = viewModel,
                usLabel = getString(R.string.preapprovals_not_required_title),
                ukLabel = getString(R.string.preapprovals_success_full_title_uk, transactionAmount, merchantName),
                europeLabel = getString(R.string.preapprovals_success_full_title, transactionAmount),
            )

            binding.textViewDescription.setRegionText(
                regionAuthority = viewModel,
                regionUS = R.string.preapprovals_not_required_subtitle,
                regionEurope = R.string.preapprovals_success_full_subtitle,
                ukLabel = getString(R.string.preapprovals_success_full_subtitle_uk, merchantName),
            )

            // Only this branch replaces the button label; the other branch keeps whatever text the
            // layout defines.
            with(binding.buttonPrimaryAction) {
                text = getString(R.string.preapprovals_not_required_action)
                setOnClickListener { requireActivity().finish() }
            }
        } else {
            binding.textViewTitle.setRegionText(
                regionAuthority = viewModel,
                usLabel = getString(R.string.preapprovals_success_full_title, transactionAmount),
                ukLabel = getString(R.string.preapprovals_success_full_title_uk, transactionAmount, merchantName),
                europeLabel = getString(R.string.preapprovals_success_full_title, transactionAmount),
            )

            binding.textViewDescription.setRegionText(
                regionAuthority = viewModel,
                regionUS = R.string.preapprovals_success_full_subtitle,
                regionEurope = R.string.preapprovals_success_full_subtitle,
                ukLabel = getString(R.string.preapprovals_success_full_subtitle_uk, merchantName),
            )

            binding.buttonPrimaryAction.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    companion object {
        /**
         * The bundle keys here must match the ones read in onViewCreated, otherwise the casts
         * there fail.
         */
        fun newInstance(
            approvedCreditOutcome: PreApprovalOutcome,
            amount: BigDecimal,
            merchant: String
        ): Fragment {
            val fragment: Fragment = PreApprovalResultFragment()
            fragment.arguments = bundleOf(
                "approvedCreditOutcome" to approvedCreditOutcome,
                "amount" to amount,
                "arg_merchant_name" to merchant
            )
            return fragment
        }
    }

}
