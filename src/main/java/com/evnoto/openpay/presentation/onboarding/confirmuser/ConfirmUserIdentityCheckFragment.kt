package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.analytics2.AnalyticsViewModel
import analytics.Screen
import analytics.ScreenTrackingViewModel
import analytics.TrackedEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentConfirmUserIdentityCheckBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import config.RemoteConfig
import data.UserRepository
import flow.OnboardingFlowViewModel
import app.ui.click.ClickHandler
import app.clicks.DispatchingClickListener
import lists.ListUtils
import observers.StateObserver
import onboarding.ActionObserver
import onboarding.BaseFragment
import app.ui.confirmuser.ConfirmUserCheckedListener
import onboarding.ErrorObserver
import onboarding.IdentityTypeObserver
import onboarding.StandaloneObserver
import onboarding.StatusObserver
import onboarding.SwitchObserver
import onboarding.TitleObserver
import ordering.DocumentOrder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.EventTracker
import utils.LiveDataUtils

class ConfirmUserIdentityCheckFragment : BaseFragment() {

    private val screenTrackingViewModel: ScreenTrackingViewModel by viewModel()

    override val isEnabled: Boolean = true
    override val requestCode: Int = 8

    private val viewModel: ConfirmUserViewModel by viewModel()

    private val analyticsViewModel: AnalyticsViewModel by viewModel()

    private val onboardingFlowViewModel: OnboardingFlowViewModel by viewModel()

    private val userRepository: UserRepository by inject()

    private val remoteConfig: RemoteConfig by inject()

    private val eventTracker: EventTracker by inject()

    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserIdentityCheckBinding::inflate)

    private val binding by bindingDelegate

    // Lets these views show up unmasked in FullStory session recordings.
    override fun unmaskViews() {
        val views = arrayOf<View>(
            binding.textViewTitle,
            binding.layoutIdentityCheckSwitch,
            binding.layoutStandaloneCheck,
            binding.textViewAgreement,
            binding.buttonPrimaryAction
        )
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingDelegate.inflate(layoutInflater, container)
        binding.layoutUserPersonalDetails.lifecycleOwner = viewLifecycleOwner
        binding.layoutVerificationDocument.lifecycleOwner = viewLifecycleOwner
        val root = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingDelegate.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screen = if (viewModel.isStandalone) Screen.STANDALONE_DVS_CONFIRM else Screen.SUMMARY
        val activity = requireActivity()
        screenTrackingViewModel.trackScreen(activity, screen)
        eventTracker.track(if (viewModel.isStandalone) TrackedEvent(8) else TrackedEvent(4))

        lifecycle.addObserver(viewModel)

        viewModel.loadingState.observe(viewLifecycleOwner, StateObserver(6, this))

        binding.switchIdentityCheck.isChecked = viewModel.isSuccessEnabled.value == true

        binding.layoutStandaloneCheck.visibility =
            if (viewModel.isStandalone) View.VISIBLE else View.GONE

        val idType = viewModel.personalDetails.idType.liveData
        val identityTypeObserver = IdentityTypeObserver<Any?>(this)
        idType.observe(viewLifecycleOwner, identityTypeObserver)
        LiveDataUtils.bindObserver(idType, identityTypeObserver)

        val titleText = viewModel.titleText
        val titleObserver = TitleObserver<Any?>(this)
        titleText.observe(viewLifecycleOwner, titleObserver)
        LiveDataUtils.bindObserver(titleText, titleObserver)

        val standalone = viewModel.standaloneCheck.liveData
        val standaloneObserver = StandaloneObserver<Any?>(this)
        standalone.observe(viewLifecycleOwner, standaloneObserver)
        LiveDataUtils.bindObserver(standalone, standaloneObserver)

        val switchState = viewModel.switchState
        val switchObserver = SwitchObserver<Any?>(this)
        switchState.observe(viewLifecycleOwner, switchObserver)
        LiveDataUtils.bindObserver(switchState, switchObserver)

        binding.layoutVerificationDocument.setSelectionListener(viewModel.documentSelectionListener)
        binding.layoutVerificationDocument.setDocumentTypes(ListUtils.sort(viewModel.documentTypes, DocumentOrder()))
        binding.layoutVerificationDocument.setSelectedDocument(viewModel.selectedDocument)

        if (viewModel.requiresDvsAgreement()) {
            binding.textViewAgreement.text = getString(R.string.identity_check_agreement_dvs)
        } else {
            binding.textViewAgreement.text = getString(R.string.identity_check_agreement)
        }

        val errorEvent = viewModel.errorEvent
        val errorObserver = ErrorObserver<Any?>(this)
        errorEvent.observe(viewLifecycleOwner, errorObserver)
        LiveDataUtils.bindObserver(errorEvent, errorObserver)

        val statusEvent = viewModel.statusEvent
        val statusObserver = StatusObserver<Any?>(this)
        statusEvent.observe(viewLifecycleOwner, statusObserver)
        LiveDataUtils.bindObserver(statusEvent, statusObserver)

        val confirmAction = viewModel.confirmAction
        val actionObserver = ActionObserver<Any?>(this)
        confirmAction.observe(viewLifecycleOwner, actionObserver)
        LiveDataUtils.bindObserver(confirmAction, actionObserver)

        binding.switchIdentityCheck.setOnCheckedChangeListener(ConfirmUserCheckedListener(this, 0))

        binding.buttonCallUs.setOnClickListener(DispatchingClickListener(27, this))

        binding.buttonPrimaryAction.setOnClickListener(ClickHandler(26, this))
    }
}
