package com.evnoto.openpay.presentation.onboarding.mobilephone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import app.databinding.PlanFormBindingBase
import com.fullstory.FS
import com.evnoto.openpay.R
import app.di3.ObserverDispatcher
import app.brandlist.DispatchingObserver2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.EnterPhoneViewModel

class EnterSmsCodeFragment : BaseFragment() {

    private val viewModel: EnterPhoneViewModel by viewModel()

    private val codeDigitFields: ArrayList<EditText> by lazy {
        arrayListOf(
            requireView().findViewById(R.id.codeDigit1),
            requireView().findViewById(R.id.codeDigit2),
            requireView().findViewById(R.id.codeDigit3),
            requireView().findViewById(R.id.codeDigit4),
            requireView().findViewById(R.id.codeDigit5),
            requireView().findViewById(R.id.codeDigit6)
        )
    }

    override fun applyFullStoryUnmask() {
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
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeDigitFields.forEach { editText ->
            editText.addTextChangedListener(CodeDigitWatcher(editText))
        }
        viewModel.phoneNumber.observe(viewLifecycleOwner, ObserverDispatcher(17, this))
        viewModel.submitState
            .observe(viewLifecycleOwner, DispatchingObserver2(5, this, view))
    }

    // Stores the typed digit, then moves focus to the next field or submits after the last one
    inner class CodeDigitWatcher(private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val index = codeDigitFields.indexOf(editText)

            viewModel.phoneDigits[index] = s?.toString() ?: ""

            when {
                s == null -> return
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
