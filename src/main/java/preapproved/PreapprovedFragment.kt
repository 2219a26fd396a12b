package preapproved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.account3.CreditCheckApplicationResult
import base.BaseFragment
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import databinding.FragmentPreapprovalResultFullBinding

/** A credit check the server answered with a status (credit file frozen, account locked, an exception): what it says. */
class PreapprovedFragment : BaseFragment() {

    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalResultFullBinding::inflate)
    private val binding by bindingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = requireArguments().getParcelable<CreditCheckApplicationResult>("arg_credit_check_result")
        binding.textViewTitle.setText(R.string.preapproval_status_title)
        binding.textViewDescription.text = getString(R.string.preapproval_status_description, result?.statusMessage?.code.orEmpty())
        binding.buttonPrimaryAction.setOnClickListener { requireActivity().finish() }
    }

    companion object {
        fun create(creditCheckResult: CreditCheckApplicationResult) =
            PreapprovedFragment().apply { arguments = bundleOf("arg_credit_check_result" to creditCheckResult) }
    }
}
