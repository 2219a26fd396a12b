package com.evnoto.openpay.presentation.onboarding.mobilephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import app.databinding.BasePhoneNumberBinding
import com.fullstory.FS
import com.evnoto.openpay.R
import app.di3.RequestErrorKt
import app.brandlist.LiveDataObserver2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.EnterPhoneViewModel

class EnterPhoneFragment : BaseFragment() {
    private val viewModel: EnterPhoneViewModel by viewModel()
    private lateinit var binding: BasePhoneNumberBinding
    private val phoneService: RequestErrorKt by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_phone, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateChanges.observe(viewLifecycleOwner, LiveDataObserver2(4, this, view))
    }

    override fun applyFullStoryUnmask() {
        val views = arrayOf<View>(binding.titleTextView, binding.subtitleTextView, binding.sendSmsButton)
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
