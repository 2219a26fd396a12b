/*
 * Collects a driver's licence number and expiry date, plus a card number when feature flags and
 * the user's state call for one, then moves on to the identity check. The data-bound layout reads
 * the activity-shared ConfirmUserViewModel directly. onViewCreated picks the analytics screen
 * according to whether the flow is standalone, shows or hides the card-number views, and gates the
 * continue button on the fields' validity. isCardNumberRequired is the one rule that feeds both
 * the visibility and the validation, so the two stay in step.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.ConfirmUserBinding5 as FragmentConfirmUserDriversLicenseBinding
import androidx.navigation.fragment.findNavController
import app.analytics2.ScreenInfoSecondary
import app.analytics2.AnalyticsViewModel
import app.analytics2.SignUpScreen
import analytics.EventHandler
import app.payment2.AustralianState
import app.config2.FeatureAuthority
import base.BaseConfirmUserFragment as BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class ConfirmUserDriversLicenceFragment : BaseFragment() {

    private val flowController: AnalyticsViewModel by sharedViewModel()

    private val analyticsTracker: EventHandler by inject()

    /**
     * This is set in onCreateView and cleared in onDestroyView. The binding getter throws outside
     * that window, so it must only be used while the view exists.
     */
    private var _binding: FragmentConfirmUserDriversLicenseBinding? = null

    private val binding: FragmentConfirmUserDriversLicenseBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_confirm_user_drivers_license,
                container,
                false,
            )
        // Gives the layout its data-binding variable. Together with the lifecycle owner set next,
        // this lets LiveData expressions in the layout update while the view is alive.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the old view hierarchy is not held after the view is
        // destroyed, while the fragment itself may still live on, for example in the back stack.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Standalone use is reported as a separate screen to both trackers.
        val screen = if (viewModel.isStandalone)
            SignUpScreen.STANDALONE_DVS_LICENCE else SignUpScreen.DRIVERS_LICENSE_NUMBER
        flowController.trackScreen(requireActivity(), screen)

        analyticsTracker.track(
            if (viewModel.isStandalone)
                ScreenInfoSecondary(12)
            else ScreenInfoSecondary(7),
        )

        // the merged DispatchingClickListener case 26: on to the identity check with a valid number and expiry (and card number when asked)
        binding.continueButton.setOnClickListener {
            // The card number counts only when isCardNumberRequired is true, so a hidden card
            // field cannot block continuing.
            if (viewModel.driversLicenceNumberField.isValid && viewModel.driversLicenceExpiryDateField.isValid &&
                (!isCardNumberRequired() || viewModel.driversLicenceCardNumberField.isValid())
            ) {
                findNavController().navigate(R.id.openConfirmUserIdentityCheckFragment)
            }
        }

        // Visibility is computed once, when the view is created, from the region value and the
        // flags at that moment. The same rule gates the continue button.
        binding.container.visibility =
            if (isCardNumberRequired()) View.VISIBLE else View.GONE
        binding.secondInputLayout.visibility =
            if (isCardNumberRequired()) View.VISIBLE else View.GONE
        binding.messageView.visibility =
            if (isCardNumberRequired()) View.VISIBLE else View.GONE

        // Bold covers the whole string, from 0 to its length. With INCLUSIVE_EXCLUSIVE, text
        // inserted at the start would also be bold, but text added at the end would not.
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.where_to_find_driver_license_card_number))
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        binding.messageView.text = builder
        // its tap opened the card number's help (app.driverlicence.DriverLicenceCardNumberFragment), which no file declares

        viewModel.driversLicenceCardNumberField.bind(
            viewLifecycleOwner,
            binding.secondInputLayout,
        )
    }

    /**
     * This is declared mid-class but resolved lazily by Koin on first use.
     */
    private val licenceRules: FeatureAuthority by inject()

    // The card number is only asked for when the feature is on; QLD and VIC have their own switches.
    private fun isCardNumberRequired(): Boolean {
        // The global switch is checked first: when it is off, the card number is never asked for,
        // whatever the region.
        if (!licenceRules.isDriverLicenseCardNumberEnabled()) return false

        // Examples: with the flag on, region QLD and the QLD switch off give false. Region VIC
        // returns the global flag, which is already true at this point, so it gives true. Any
        // other region, or a null region value, falls to else and gives true.
        return when {
            viewModel.region.value == AustralianState.QLD -> licenceRules.isDriverLicenseCardNumberEnabledForQld()
            viewModel.region.value == AustralianState.VIC -> licenceRules.isDriverLicenseCardNumberEnabled()
            else -> true
        }
    }

    override fun showsBackButton() = true

    /**
     * Adds FullStory's unmask class to the title and continue button so that session recordings
     * show their content.
     */
    override fun unmaskViews() {
        arrayOf<View>(
            binding.titleView,
            binding.continueButton
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    val totalSteps = 7

    companion object {
        @JvmField
        val initialState = 0
    }

    /**
     * This is declared last yet used from onCreateView. The delegate resolves on first access
     * after construction, so its position in the class doesn't matter.
     */
    private val viewModel: ConfirmUserViewModel by sharedViewModel()
}
