package com.evnoto.openpay.presentation.onboarding.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.MultiFieldFormBinding
import app.listeners.setOnTextChangedListener
import base.BaseFragment
import com.evnoto.openpay.R
import onboarding.email.EmailVerificationViewModel
import onboarding.email.EmailVerificationViewModel.ViewState
import onboarding.email.ValidateCodeAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import snackbar.SnackbarHelper

/**
 * The code emailed to the user (job A5): six digits, checked once the last is typed ([ValidateCodeAction] retries);
 * the code can be sent again. Once it is right, the success screen follows.
 */
class EnterEmailCodeFragment : BaseFragment() {

    val viewModel: EmailVerificationViewModel by viewModel()

    private lateinit var binding: MultiFieldFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_email_code, container, false)
        binding.setPresenter(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) { listOf(firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput) }
            .forEachIndexed { position, input ->
                input.setOnTextChangedListener {
                    viewModel.codeDigits[position] = it
                    viewModel.digitErrors[position] = false
                }
            }
        viewModel.validateState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ViewState.Idle -> if (findNavController().currentDestination?.id == R.id.enter_email_code) {
                    findNavController().navigate(R.id.openConfirmEmailSuccess)
                }
                is ViewState.Error -> SnackbarHelper.show(state.error, view, ValidateCodeAction(this))
                else -> Unit
            }
        })
        viewModel.sendState.observe(viewLifecycleOwner, Observer { state ->
            if (state is ViewState.Error) SnackbarHelper.show(state.error, view)
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
