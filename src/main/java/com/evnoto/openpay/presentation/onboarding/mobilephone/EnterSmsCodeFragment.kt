/*
 * Collects a six-digit SMS code, one digit per field, for a view model shared with other screens
 * through Koin's sharedViewModel. A watcher on each field writes its digit into the view model's
 * phoneDigits, moves focus on, and calls submit after the sixth digit. The phone number is shown
 * bold below the prompt, and submitState either navigates to the success screen or shows a
 * snackbar with a retry.
 */
package com.evnoto.openpay.presentation.onboarding.mobilephone

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.databinding.PlanFormBindingBase
import com.fullstory.FS
import com.evnoto.openpay.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.onboarding.EnterPhoneViewModel
import snackbar.SnackbarHelper

class EnterSmsCodeFragment : BaseFragment() {

    private val viewModel: EnterPhoneViewModel by sharedViewModel()

    /**
     * The getter rebuilds the list from requireView on each access, so it only works while the
     * view exists; the id order sets each field's index.
     */
    private val codeDigitFields: ArrayList<EditText> get() =
        arrayListOf(
            requireView().findViewById(R.id.codeDigit1),
            requireView().findViewById(R.id.codeDigit2),
            requireView().findViewById(R.id.codeDigit3),
            requireView().findViewById(R.id.codeDigit4),
            requireView().findViewById(R.id.codeDigit5),
            requireView().findViewById(R.id.codeDigit6)
        )

    /**
     * Tags the root layout with FullStory's "fs-unmask" class so its contents show in session
     * recordings.
     */
    override fun unmaskViews() {
        val views = arrayOf<View>(requireView().findViewById<RelativeLayout>(R.id.layoutEnterSMSRoot))
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: PlanFormBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_sms, container, false)
        binding.setViewModel(viewModel)
        // Binds LiveData to the view's lifecycle, so updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeDigitFields.forEach { editText ->
            editText.addTextChangedListener(CodeDigitWatcher(editText))
        }
        viewModel.phoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
            if (phoneNumber != null) {
                // The number needs at least seven characters; for example, "0612345678" becomes
                // "0612 345 678".
                val grouped = phoneNumber.substring(0, 4) + ' ' + phoneNumber.substring(4, 7) + ' ' + phoneNumber.substring(7)
                // StyleSpan(1) is Typeface.BOLD and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so only the
                // appended number is bold.
                view.findViewById<TextView>(R.id.subtitleTextView).text = SpannableStringBuilder(getString(R.string.enter_6_digit_code))
                    .append("\n").append(grouped, StyleSpan(1), 33)
            }
        }
        // The code checked: the success screen follows; refused, the error shows (retry checks it again)
        viewModel.submitState.observe(viewLifecycleOwner) { state ->
            if (state is EnterPhoneViewModel.State.Idle) {
                findNavController().navigate(R.id.openPhoneConfirmSuccess, null, null)
            } else if (state is EnterPhoneViewModel.State.Failure) {
                SnackbarHelper.show(state.error, view, { viewModel.submit() })
            }
        }
    }

    // Stores the typed digit, then moves focus to the next field or submits after the last one
    inner class CodeDigitWatcher(private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // This index matches the field's position in codeDigitFields and is also the slot it
            // uses in phoneDigits.
            val index = codeDigitFields.indexOf(editText)

            // This runs before the length check, so deleting a digit stores an empty string and
            // keeps phoneDigits in step with the fields.
            viewModel.phoneDigits[index] = s?.toString() ?: ""

            when {
                s == null -> return
                // Only a single character moves on, and a deletion keeps focus; typing in index 4
                // focuses index 5, and typing in index 5 submits.
                s.length == 1 -> {
                    if (index < codeDigitFields.size - 1) {
                        codeDigitFields[index + 1].requestFocus()
                    } else {
                        viewModel.submit()
                    }
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
