/*
 * Collects a phone number through a data-bound form and reacts to the request the view model makes
 * with it. The EnterPhoneViewModel is shared across the hosting activity, so the SMS-code screen
 * reached from here reads the same instance and its number. Once the view exists, stateChanges
 * drives the flow: Idle moves on to code entry, and Failure shows the error with a retry action.
 */
package com.evnoto.openpay.presentation.onboarding.mobilephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.databinding.BasePhoneNumberBinding
import com.fullstory.FS
import com.evnoto.openpay.R
import app.di3.RequestErrorHandler as RequestErrorKt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.onboarding.EnterPhoneViewModel
import app.onboarding.RequestSmsCodeAction

class EnterPhoneFragment : BaseFragment() {
    val viewModel: EnterPhoneViewModel by sharedViewModel()
    private lateinit var binding: BasePhoneNumberBinding
    private val phoneService: RequestErrorKt by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_phone, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateChanges.observe(viewLifecycleOwner) { state ->
            if (state is EnterPhoneViewModel.State.Idle) {
                findNavController().navigate(R.id.openEnterSmsCode, null, null)
            } else if (state is EnterPhoneViewModel.State.Failure) {
                phoneService.showRequestError(state.error, view, RequestSmsCodeAction(this))
            }
        }
    }

    /**
     * Reads the lateinit binding, so it may only run after onCreateView has assigned it, or it
     * throws.
     */
    override fun unmaskViews() {
        val views = arrayOf<View>(binding.titleTextView, binding.subtitleTextView, binding.sendSmsButton)
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
