package app.verifyphone

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.ui.components.EditTextGroup
import app.ui.components.TextExtractor
import base.BaseFragment
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentVerifyPhoneBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import extensions.handleNavigation
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The SMS code step of the phone check (job A9, newer flow): six digits, resend once the wait is over. */
class VerifyPhoneFragment : BaseFragment() {

    companion object {
        private const val PHONE_NUMBER_ARG = "PHONE_NUMBER"

        fun newInstance(phoneNumber: String) = VerifyPhoneFragment().apply {
            arguments = bundleOf(PHONE_NUMBER_ARG to phoneNumber)
        }
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentVerifyPhoneBinding::inflate)

    val binding by bindingDelegate

    val viewModel: VerifyPhoneViewModel by viewModel { parametersOf(requireArguments().getString(PHONE_NUMBER_ARG)) }

    val editTextGroupLazy = lazy(LazyThreadSafetyMode.NONE) {
        with(binding) { EditTextGroup(arrayListOf(codeDigit1, codeDigit2, codeDigit3, codeDigit4, codeDigit5, codeDigit6)) }
    }

    var resendTimer: ResendCountDownTimer? = null

    /** Counts down to when another code may be asked for, then enables the resend button. */
    inner class ResendCountDownTimer(timeToRetry: Long) : CountDownTimer(timeToRetry, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.resendButton.text = getString(R.string.verify_phone_resend_in, millisUntilFinished / 1000 + 1)
        }

        override fun onFinish() {
            binding.resendButton.setText(R.string.verify_phone_resend)
            binding.resendButton.isEnabled = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editTextGroupLazy.value
        observeNavigation(viewModel.liveNavigator)
        viewModel.state.observe(viewLifecycleOwner, Observer { handleNavigation(it, viewModel) })
        binding.textViewDescription.text = getString(R.string.verify_phone_description, viewModel.phoneNumber)
        binding.resendButton.setOnClickListener { viewModel.updateState(true) }
        binding.buttonVerify.setOnClickListener {
            val empty = editTextGroupLazy.value.firstEmpty()
            if (empty != null) {
                empty.requestFocus()
            } else with(binding) {
                viewModel.verify(listOf(codeDigit1, codeDigit2, codeDigit3, codeDigit4, codeDigit5, codeDigit6).joinToString("", transform = TextExtractor))
            }
        }
    }

    override fun onDestroyView() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }
}
