package plancreation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPlanCreationSuccessBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import ie.b_2
import java.time.LocalDate
import app.home.plan.PlanSelectionViewModel
import nk.navigateBackTo
import px.e_2
import uj.BaseFragment

class PlanCreationSuccessFragment : BaseFragment() {

    private val planViewModel: PlanSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        yb.a_2.l0(this, dy.a_2.d, PlanSelectionViewModel::class)
    }

    private val contractViewModel: PlanContractViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        b_2.V0(this, PlanContractViewModel::class) {
            e_2.Z0(requireArguments().getLong("arg_plan_id"))
        }
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentPlanCreationSuccessBinding::inflate)
    private val binding by bindingDelegate

    override fun markUnmasked() {
        for (fsView in arrayOf<View>(binding.root)) {
            FS.addClass(fsView, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigateBackTo(contractViewModel.bottomNavigationState)
        with(activity) {
            if (this is AppCompatActivity) {
                supportActionBar?.f()
            }
        }
        planViewModel.selectedPlan.value?.let { pricing ->
            binding.run {
                footerText.text = planViewModel.currencyCode
                valueText.text = planViewModel.formatPrice(planViewModel.upfrontAmount)
                planViewModel.selectedOption?.let { option ->
                    promoCodeValueLabel.isVisible = true
                    promoCodeValue.isVisible = true
                    promoCodeValue.text = getString(R.string.currency_amount_negative_double, option.payNowDiscount)
                }
                statusText.text = planViewModel.formatPrice(planViewModel.totalAmountOf(pricing))
                detailText.text = planViewModel.formatDate(LocalDate.now())
                subtitleText.text = planViewModel.formatDate(planViewModel.nextInstalmentDate.value!!)
                titleText.text = planViewModel.selectedPlanMediator.value
                captionText.text = planViewModel.contractId.toString()
            }
        }
        binding.actionText.text = getString(
            R.string.plan_creation_success_title,
            planViewModel.currencyCode,
            requireNotNull(contractViewModel.userStateStore.getAccountDetails().name) {
                "User's name is expected to be set"
            }.firstname
        )
        binding.extraText.text = buildSpannedString {
            append(getString(R.string.plan_creation_success_subtitle_part1))
            bold {
                append(contractViewModel.userStateStore.getAccountDetails().email)
            }
        }
        binding.negativeButton.setOnClickListener {
        }
        binding.positiveButton.setOnClickListener {
        }
    }
}
