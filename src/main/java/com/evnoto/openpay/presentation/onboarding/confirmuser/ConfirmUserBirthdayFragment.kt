/*
 * Collects the user's date of birth as a step of the confirm-user sign-up flow. Tapping the text
 * view opens a Material date picker, which writes the chosen day back as formatted text. The
 * primary button checks the date-of-birth field held in the activity-shared ConfirmUserViewModel
 * and moves on to the address screen only when that check passes. The screen is reported to both
 * analytics trackers as the view is created.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fullstory.FS
import com.evnoto.openpay.R
import androidx.navigation.fragment.findNavController
import com.evnoto.openpay.databinding.FragmentConfirmUserBirthdayBinding
import app.analytics2.ScreenInfo as ScreenInfoPrimary
import app.analytics2.AnalyticsViewModel
import app.analytics2.SignUpScreen
import analytics.EventHandler
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import base.BaseConfirmUserFragment as BaseFragment
import validation.bindError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.ZoneOffset

internal class ConfirmUserBirthdayFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so each confirm-user fragment in that
     * activity reads and writes the same instance.
     */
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

        // A new picker is built on every tap and shown through the child fragment manager under a
        // fixed tag.
        binding.birthDayTextView.setOnClickListener {
            MaterialDatePicker.Builder.datePicker().build().apply {
                // The picker gives its selection as UTC epoch milliseconds. Converting at UTC
                // rather than the device zone keeps the chosen day, so for example 0 becomes
                // 1970-01-01 before formatting.
                addOnPositiveButtonClickListener { day ->
                    binding.birthDayTextView.setText(viewModel.dateTimeUtil.format(Instant.ofEpochMilli(day).atZone(ZoneOffset.UTC).toLocalDate(), "MMM dd yyyy"))
                }
            }.show(childFragmentManager, "birthday_date_picker")
        }

        // Only the date field's own validity decides this step, so the text shown in the birthday
        // view is not checked here.
        binding.buttonPrimaryAction.setOnClickListener {
            // the merged DispatchingClickListener case 25: a valid birthday goes on to the address
            if (viewModel.dateOfBirthState.dateField.validateAndShowError()) findNavController().navigate(R.id.openConfirmUserAddressFragment)
        }

        // Links the input layout's error to the date field under the view's lifecycle, so the link
        // ends with the view rather than the fragment.
        binding.birthDayTextInputLayout.bindError(viewLifecycleOwner, viewModel.dateOfBirthState.dateField)
    }

    override fun showsBackButton() = true

    /**
     * Adds FullStory's unmask class to the title and button so that session recordings show the
     * content of these two views.
     */
    override fun unmaskViews() {
        arrayOf<View>(
            binding.textViewTitle,
            binding.buttonPrimaryAction
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    val totalSteps = 3

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
