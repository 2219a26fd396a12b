/*
 * Shows the confirmation after a plan is created, with a summary taken from the plan selection
 * view model, a title with the currency code and the account holder's first name, and a line
 * naming the account email. Both buttons emit a tab to the ephemeral bottom navigation store and
 * then send the same navigation action through the contract view model's navigator. Only the
 * emitted tab differs between them.
 */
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
import java.time.LocalDate
import app.home.plan.PlanSelectionViewModel
import navigation.observeNavigation
import base.BaseFragment
import app.di3.NavigationAction
import app.onboarding3.Tab
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlanCreationSuccessFragment : BaseFragment() {

    /**
     * sharedViewModel returns the activity-scoped instance, so the plan, option and dates chosen
     * on earlier screens are still available here.
     */
    private val planViewModel: PlanSelectionViewModel by sharedViewModel()

    val contractViewModel: PlanContractViewModel by viewModel {
        // arg_plan_id is set by PlanNavAction. Because the view model is resolved lazily, a
        // missing bundle only fails when the view model is first accessed.
        parametersOf(requireArguments().getLong("arg_plan_id"))
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentPlanCreationSuccessBinding::inflate)
    private val binding by bindingDelegate

    override fun unmaskViews() {
        for (fsView in arrayOf<View>(binding.root)) {
            FS.addClass(fsView, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(contractViewModel.bottomNavigationState)
        with(activity) {
            // Only an AppCompatActivity has a support action bar. For any other host, or when
            // activity is null, nothing is hidden.
            if (this is AppCompatActivity) {
                supportActionBar?.hide()
            }
        }
        // When no plan is selected, the whole summary block is skipped and keeps the layout's
        // defaults, but the title and email lines below are still set.
        planViewModel.selectedPlan.value?.let { pricing ->
            binding.run {
                footerText.text = planViewModel.currencyCode
                valueText.text = planViewModel.formatPrice(planViewModel.upfrontAmount)
                // The promo rows are shown only when an option is selected. Otherwise their
                // visibility stays as the layout defines it.
                planViewModel.selectedOption?.let { option ->
                    promoCodeValueLabel.isVisible = true
                    promoCodeValue.isVisible = true
                    promoCodeValue.text = getString(R.string.currency_amount_negative_double, option.totalDiscount)
                }
                statusText.text = planViewModel.formatPrice(planViewModel.getPlanTotal(pricing))
                detailText.text = planViewModel.formatDate(LocalDate.now())
                subtitleText.text = planViewModel.formatDate(planViewModel.nextInstalmentDate.value!!)
                // The per-instalment figure is the first payment's amount plus its fees, or zero
                // when there are no payments. For example, an amount of 50 with fees of 2.50 gives
                // 52.50 before formatting.
                titleText.text = getString(R.string.plan_summary_plan_option, pricing.payments.size,
                    planViewModel.formatPrice(pricing.payments.firstOrNull()?.let { it.amount + it.totalFees } ?: java.math.BigDecimal.ZERO),
                    planViewModel.formatPrice(planViewModel.getPlanTotal(pricing)))
                captionText.text = planViewModel.contractId.toString()
            }
        }
        binding.actionText.text = getString(
            R.string.plan_creation_success_title,
            planViewModel.currencyCode,
            requireNotNull(contractViewModel.userStateStore.accountDetails.name) {
                "User's name is expected to be set"
            }.firstname
        )
        binding.extraText.text = buildSpannedString {
            append(getString(R.string.plan_creation_success_subtitle_part1))
            bold {
                append(contractViewModel.userStateStore.accountDetails.email)
            }
        }
        // Finish: the main screen's HOME tab; View plans: its PLANS tab (the plan summary closes either way)
        binding.negativeButton.setOnClickListener {
            contractViewModel.ephemeralBottomNavigationStateStore.emit(Tab.HOME)
            contractViewModel.bottomNavigationState.navigate(NavigationAction(6))
        }
        binding.positiveButton.setOnClickListener {
            contractViewModel.ephemeralBottomNavigationStateStore.emit(Tab.PLANS)
            contractViewModel.bottomNavigationState.navigate(NavigationAction(6))
        }
    }
}
