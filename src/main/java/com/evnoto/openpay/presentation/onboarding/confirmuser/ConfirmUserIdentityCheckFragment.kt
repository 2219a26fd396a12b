/*
 * Final identity-check screen of sign-up: it fills its views from the shared ConfirmUserViewModel,
 * records analytics, and passes the switch state and the primary tap back to that view model.
 * Results return through three LiveData streams observed with viewLifecycleOwner: actionState
 * opens the success or failed-check activity or shows an error, state shows the same error, and
 * navigationEvents opens the sign-up success activity. binding is only usable once onCreateView
 * has let the delegate inflate it.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.analytics2.AnalyticsViewModel
import app.analytics2.SignUpScreen as Screen
import app.analytics2.ScreenInfoTertiary as TrackedEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentConfirmUserIdentityCheckBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import confirmation.NameProviderViewModel
import identity.ConfirmUserArgs
import base.BaseConfirmUserFragment as BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import analytics.EventHandler as EventTracker

class ConfirmUserIdentityCheckFragment : BaseFragment() {

    val requestCode: Int = 8

    // the steps' view model, shared with the screens before it (a view model of its own lost their details)
    private val viewModel: ConfirmUserViewModel by sharedViewModel()

    private val analyticsViewModel: AnalyticsViewModel by sharedViewModel()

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Standalone mode picks both the tracked screen and the event below, and also shows
        // layoutStandaloneCheck.
        val screen = if (viewModel.isStandalone) Screen.STANDALONE_DVS_CONFIRM else Screen.SUMMARY
        val activity = requireActivity()
        analyticsViewModel.trackScreen(activity, screen)
        eventTracker.track(if (viewModel.isStandalone) TrackedEvent(8) else TrackedEvent(4))

        // Tied to the fragment's own lifecycle, not to viewLifecycleOwner as the observers below
        // are.
        lifecycle.addObserver(viewModel)

        // Null counts as unchecked; this runs before the change listener is set, so restoring the
        // value does not write it back.
        binding.switchIdentityCheck.isChecked = viewModel.identityConfirmed.value == true

        binding.layoutStandaloneCheck.visibility =
            if (viewModel.isStandalone) View.VISIBLE else View.GONE

        // the details the check is made against, and the document given
        binding.textViewPersonalDetails.text = viewModel.personalDetails()
        binding.textViewDocument.text = viewModel.documentSummary(requireContext())

        // Either string resource replaces the text; the view model alone decides which wording
        // applies.
        if (viewModel.requiresDvsAgreement()) {
            binding.textViewAgreement.text = getString(R.string.identity_check_agreement_dvs)
        } else {
            binding.textViewAgreement.text = getString(R.string.identity_check_agreement)
        }

        // the result: the verified or refused stand-alone check, else the account made
        viewModel.actionState.observe(viewLifecycleOwner) {
            // Failure opens the failed-check screen with the remaining attempts but keeps this
            // activity; Error only sets the text, leaving the user here.
            when (it) {
                is BaseConfirmUserViewModel.ActionState.Success -> {
                    // The first name, empty if never entered, goes to the success screen, and
                    // finishing stops Back from returning to the check.
                    startActivity(Intent(activity, VerificationSuccessfulActivity::class.java)
                        .putExtras(NameProviderViewModel(viewModel.firstNameField.input.value.orEmpty()).toBundle()))
                    activity.finish()
                }
                is BaseConfirmUserViewModel.ActionState.Failure ->
                    startActivity(Intent(activity, FailedUserIdentityCheckActivity::class.java)
                        .putExtras(ConfirmUserArgs(it.remainingAttempts).toBundle()))
                is BaseConfirmUserViewModel.ActionState.Error -> binding.textViewError.setText(R.string.identity_check_error)
            }
        }
        // Errors from this stream land in the same text view, so both streams show one message.
        viewModel.state.observe(viewLifecycleOwner) {
            if (it is ConfirmUserViewModel.State.Error) binding.textViewError.setText(R.string.identity_check_error)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // Only Complete is acted on; any other event is ignored here.
            if (it == BaseConfirmUserViewModel.NavigationEvent.Complete) {
                startActivity(Intent(activity, SignUpUserSuccessActivity::class.java).putExtras(viewModel.signedUpArgs().toBundle()))
                activity.finish()
            }
        }

        // the merged ConfirmUserCheckedListener case 0
        binding.switchIdentityCheck.setOnCheckedChangeListener { _, isChecked -> viewModel.identityConfirmed.value = isChecked }

        // the merged DispatchingClickListener case 27: the support line
        binding.buttonCallUs.setOnClickListener {
            // runCatching swallows the exception thrown when no app handles the dial intent, so
            // the tap does nothing instead of crashing.
            runCatching { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:1300 555 555"))) }
        }

        // the merged ClickHandler case 26
        binding.buttonPrimaryAction.setOnClickListener { viewModel.submit() }
    }
}
