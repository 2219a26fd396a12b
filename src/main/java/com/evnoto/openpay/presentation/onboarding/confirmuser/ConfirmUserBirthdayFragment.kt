package com.evnoto.openpay.presentation.onboarding.confirmuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fullstory.FS
import com.evnoto.openpay.databinding.FragmentConfirmUserBirthdayBinding
import tracking.ScreenInfoPrimary
import app.analytics2.AnalyticsViewModel
import app.analytics2.SignUpScreen
import analytics.EventHandler
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import core.BaseFragment
import forms.bindError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class ConfirmUserBirthdayFragment : BaseFragment() {

    private val viewModel: ConfirmUserViewModel by sharedViewModel()

    private val flowController: AnalyticsViewModel by sharedViewModel()

    private val analyticsTracker: EventHandler by inject()

    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserBirthdayBinding::inflate)

    private val binding: FragmentConfirmUserBirthdayBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        flowController.trackScreen(requireActivity(), SignUpScreen.BIRTHDAY)
        analyticsTracker.track(ScreenInfoPrimary(6))

        binding.birthDayTextView.setOnClickListener {
            viewModel.onBirthdayConfirmed()
        }

        binding.buttonPrimaryAction.setOnClickListener {
            viewModel.onOtherAction()
        }

        viewModel.birthdayInput.bindError(viewLifecycleOwner, binding.birthDayTextInputLayout)
    }

    override val showsBackButton = true

    override fun applyFullStoryMasks() {
        arrayOf<View>(
            binding.textViewTitle,
            binding.buttonPrimaryAction
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    override val totalSteps = 3

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
