/*
 * Collects the user's first, middle and last names, email, marketing consent and terms acceptance
 * during onboarding. Each input's error text and both switches read from and write to a
 * ConfirmUserViewModel that is shared with the host activity, so values survive moving between
 * onboarding screens. Tapping the primary button calls register(), and the fragment reacts to the
 * resulting viewModelState: it moves on to the password screen, marks the email as already taken,
 * or shows an error with a retry.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import analytics.EventHandler
import base.BaseConfirmUserFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.OnboardingActivity
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel.ViewModelState
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.utils.observeWith
import databinding.FragmentEmailBinding
import app.di3.RequestErrorHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.listeners.setTermsAndPrivacyText
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfoSecondary as ScreenViewEvent
import app.analytics2.SignUpScreen
import validation.bindError
import androidx.navigation.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class EmailFragment: BaseConfirmUserFragment() {

    private val bindingDelegate = ViewBindingDelegate(FragmentEmailBinding::inflate)
    private val binding by bindingDelegate
    /**
     * Scoped to the host activity rather than this fragment, so this fragment and the other
     * onboarding screens read and write the same field values.
     */
    private val viewModel: ConfirmUserViewModel by sharedViewModel()
    private val onboardingViewModel: AnalyticsViewModel by viewModel()
    private val dialogHelper: RequestErrorHandler by inject()
    private val listenerRegistry: EventHandler by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the back navigation button
        (requireActivity() as OnboardingActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        onboardingViewModel.trackScreen(requireActivity(), SignUpScreen.SETUP_ACCOUNT)

        listenerRegistry.track(ScreenViewEvent(9))

        // Each input layout shows its field's validation error, observed under the view lifecycle
        // so the observers stop when the view is destroyed.
        binding.textInputLayoutFirstName.bindError(viewLifecycleOwner, viewModel.firstNameField)
        binding.textInputLayoutMiddleName.bindError(viewLifecycleOwner, viewModel.middleNameField)
        binding.textInputLayoutLastName.bindError(viewLifecycleOwner, viewModel.lastNameField)
        binding.textInputLayoutEmail.bindError(viewLifecycleOwner, viewModel.emailField)

        // Completed, Submitted and Failed each map to one UI reaction; every other state leaves
        // the screen unchanged.
        viewModel.viewModelState.observeWith(viewLifecycleOwner) {
            when (it) {
                is ViewModelState.Completed -> {
                    // Navigate forward to the next step
                    view.findNavController().navigate(R.id.openPasswordFragment, null, null)
                }
                is ViewModelState.Submitted -> {
                    // show error message if email already exists
                    binding.textInputLayoutEmail.error = getString(R.string.account_setup_email_exists_error)
                }
                is ViewModelState.Failed -> {
                    // Show the request error with an option to retry
                    dialogHelper.showRequestError(it.error, view, { viewModel.register() })
                }
                else -> {
                    // do nothing
                }
            }
        }

        // The state is restored before the listener is attached, so restoring it does not write
        // back to the view model; a null value counts as unchecked.
        binding.switchMarketingComms.isChecked = viewModel.communications.value == true
        binding.switchMarketingComms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.communications.value = isChecked
        }


        binding.switchTermsAndConditions.isChecked = viewModel.termsAccepted.value == true
        binding.switchTermsAndConditions.setOnCheckedChangeListener { _, isChecked ->
            viewModel.termsAccepted.value = isChecked
        }

        // The button only triggers registration; whether it is enabled or busy comes from
        // buttonStateSource below.
        binding.buttonPrimaryAction.setOnClickListener { viewModel.register() }

        // Observe button state
        viewModel.buttonStateSource.observeWith(viewLifecycleOwner) {
            binding.buttonPrimaryAction.setState(it)
        }

        // Formats the terms text view using the age-and-terms string resource.
        setTermsAndPrivacyText(binding.textViewTermsAndConditions, R.string.account_setup_age_and_terms)
    }

    /**
     * Gives the title, subtitle, both switch rows and the primary button the "fs-unmask" class for
     * FullStory; the name and email inputs are not given this class.
     */
    override fun setupFullStoryViews(){
        val unmaskedViews = arrayOf<View>(
            binding.textViewTitle,
            binding.textViewSubtitle)
        unmaskedViews.forEach { FS.addClass(it, "fs-unmask") }

        val controllerLayoutViews = arrayOf<View>(
            binding.layoutMarketingSwitch,
            binding.layoutTermsSwitch,
            binding.buttonPrimaryAction
        )
        controllerLayoutViews.forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun toolbarTitleResId() = 0

    override fun showsBackButton(): Boolean = false
}
