package com.evnoto.openpay.presentation.newinstore.startplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.onboarding4.StartPlanStep
import app.payment2.AccountStatus
import base.BaseFragment
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentInstoreStartPlanBinding
import com.evnoto.openpay.databinding.LayoutInstoreLimitBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.fullstory.FS
import instore.ErrorObserver
import instore.InstoreStartPlanViewModel
import instore.LoadingObserver
import instore.PreapprovalLimitObserver
import instore.SpendingLimitObserver
import java.math.BigDecimal
import java.text.NumberFormat
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen's in-store tab: the customer's code for the merchant's device (shown large in [instore.ScanningDialog]),
 * the limits, and "Start plan" once the merchant has lodged the order; a customer not yet onboarded is sent on to
 * finish onboarding.
 */
class InstoreStartPlanFragment : BaseFragment() {
    val viewModel: InstoreStartPlanViewModel by viewModel()
    private val bindingDelegate = ViewBindingDelegate(FragmentInstoreStartPlanBinding::inflate)
    val binding by bindingDelegate

    override fun unmaskViews() {
        FS.addClass(binding.root, "fs-unmask")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewModel.isOnboarded) {
            findNavController().navigate(R.id.action_instoreStartPlanFragment_to_onboardingIncompleteFragment)
            return
        }
        observeNavigation(viewModel.pendingNavigation)
        binding.textViewAccountCode.text = viewModel.formattedAccountCode
        binding.buttonShowCode.setOnClickListener { viewModel.showCode() }
        binding.textViewTerms.setOnClickListener { viewModel.openTerms() }
        binding.progressButton.setOnClickListener { viewModel.startPlan() }
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.messageEvents.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.spendingLimit.observe(viewLifecycleOwner, SpendingLimitObserver(this))
        viewModel.preapproval.observe(viewLifecycleOwner, PreapprovalLimitObserver(this))
        // the account's status and identity (the merged ObserverDispatcher case 9): hardship or a locked account shows its
        // notice in place of the start; an identity not verified asks for it first
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val blocked = state.accountStatus.isHardship || state.accountStatus.isLocked
            binding.vHardship.root.visibility = if (state.isIdVerified && blocked) View.VISIBLE else View.GONE
            binding.layoutConfirmIdentity.visibility = if (state.isIdVerified) View.GONE else View.VISIBLE
            binding.layoutStartPlan.visibility = if (!state.isIdVerified || blocked) View.GONE else View.VISIBLE
            binding.buttonPrimaryAction.visibility = binding.layoutStartPlan.visibility
            when (state.accountStatus) {
                AccountStatus.HARDSHIP_STAGE_1, AccountStatus.HARDSHIP_STAGE_2 -> showNotice(
                    R.string.hardship_notice_title, R.string.hardship_notice_description, R.string.hardship_notice_cta)
                AccountStatus.LOCKED -> showNotice(
                    R.string.bad_customer_notice_title, R.string.bad_customer_notice_description, R.string.bad_customer_notice_cta)
                else -> {}
            }
        }
        viewModel.eventTracker.track(StartPlanStep)
        // the limits read anew each time the screen comes back (a plan made, a limit raised), as the home does
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = viewModel.load()
        })
    }

    private fun showNotice(title: Int, description: Int, cta: Int) {
        binding.vHardship.noticeTitle.setText(title)
        binding.vHardship.noticeDescription.setText(description)
        binding.vHardship.noticeCta.setText(cta)
    }

    /** A limit with its title (a pre-approval names its retailer). */
    fun showLimit(limit: LayoutInstoreLimitBinding, title: Int, value: BigDecimal, retailer: String?) {
        limit.root.visibility = View.VISIBLE
        limit.textViewTitle.text = getString(title, retailer)
        limit.textViewLimit.text = NumberFormat.getCurrencyInstance(BuildConfig.LOCALE).format(value)
    }
}
