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
import com.evnoto.openpay.databinding.FragmentConfirmUserDriversLicenseBinding
import app.analytics2.ScreenInfoSecondary
import app.analytics2.AnalyticsViewModel
import app.analytics2.SignUpScreen
import analytics.EventHandler
import app.payment2.AustralianState
import app.config2.FeatureAuthority
import core.SharedNavigationViewModel
import core.CardNumberWatcher
import core.BaseFragment
import forms.bindError
import routing.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ConfirmUserDriversLicenceFragment : BaseFragment() {

    private val flowController: AnalyticsViewModel by sharedViewModel()

    private val analyticsTracker: EventHandler by inject()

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
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val screen = if (viewModel.isStandalone)
            SignUpScreen.STANDALONE_DVS_LICENCE else SignUpScreen.DRIVERS_LICENSE_NUMBER
        flowController.trackScreen(requireActivity(), screen)

        analyticsTracker.track(
            if (viewModel.isStandalone)
                ScreenInfoSecondary(12)
            else ScreenInfoSecondary(7),
        )

        binding.driverLicenceCardNumberField.addTextChangedListener(cardTextWatcher)

        binding.continueButton.setOnClickListener {
            viewModel.onDriversLicenceEntered()
        }

        binding.driverLicenceCardNumberDivider.visibility =
            if (isCardNumberRequired()) View.VISIBLE else View.GONE
        binding.licenceCardNumberInputLayout.visibility =
            if (isCardNumberRequired()) View.VISIBLE else View.GONE
        binding.whereToFindCardNumber.visibility =
            if (isCardNumberRequired()) View.VISIBLE else View.GONE

        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.where_to_find_driver_license_card_number))
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        binding.whereToFindCardNumber.text = builder

        binding.whereToFindCardNumber.setOnClickListener {
            viewModel.onWhereToFindCardNumberClicked()
        }

        viewModel.driversLicenceCardNumberField.bindError(
            viewLifecycleOwner,
            binding.licenceCardNumberInputLayout,
        )

        observer.attach(this)

        sharedViewModel.navigator.navigation.observe(viewLifecycleOwner, observer)

        sharedViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                SharedNavigationViewModel.UiEvent.KycComplete -> viewModel.onSubmit()
            }
        }
    }

    private val cardTextWatcher = CardNumberWatcher()

    private val licenceRules: FeatureAuthority by inject()

    // The card number is only asked for when the feature is on; QLD and VIC have their own switches.
    private fun isCardNumberRequired(): Boolean {
        if (!licenceRules.isFeatureEnabled) return false

        return when {
            viewModel.licenceState.value == AustralianState.QLD -> licenceRules.qldCardNumberRequired
            viewModel.licenceState.value == AustralianState.VIC -> licenceRules.vicCardNumberRequired
            else -> true
        }
    }

    override val showsBackButton = true

    override fun applyFullStoryMasks() {
        arrayOf<View>(
            binding.confirmTitleTextView,
            binding.continueButton
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    override val totalSteps = 7

    companion object {
        @JvmField
        val initialState = 0
    }

    private val observer = NavigationHelper()

    private val viewModel: ConfirmUserViewModel by sharedViewModel()

    private val sharedViewModel: SharedNavigationViewModel by viewModel()
}
