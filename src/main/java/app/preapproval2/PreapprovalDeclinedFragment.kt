package app.preapproval2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.account3.CreditCheckApplicationResult
import app.preapproval.PreapprovalActionNoticeFragment
import app.update.UpdateStatusMapper
import base.BaseFragment
import com.evnoto.openpay.databinding.FragmentPreapprovalDeclinedBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import navigation.NavController
import navigation.NavDestination
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A declined pre-approval; with an adverse-action notice (US), the way to read it. */
class PreapprovalDeclinedFragment : BaseFragment() {

    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalDeclinedBinding::inflate)
    private val binding by bindingDelegate

    val viewModel: UpdateStatusMapper by viewModel {
        parametersOf(requireArguments()["arg_credit_check_result"])
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.liveNavigator)
        binding.buttonViewNotice.isVisible = !viewModel.creditCheckResult.adverseActionNotice?.denialReasons.isNullOrEmpty()
        binding.buttonViewNotice.setOnClickListener { viewModel.liveNavigator.navigate(NoticeDestination(viewModel.creditCheckResult)) }
        // DispatchingClickListener case 21
        binding.buttonDone.setOnClickListener { viewModel.done() }
    }

    private class NoticeDestination(private val result: CreditCheckApplicationResult) : NavDestination {
        override fun perform(navController: NavController) = navController.push(
            PreapprovalActionNoticeFragment().apply { arguments = bundleOf("arg_credit_check_result" to result) }
        )
    }

    companion object

    object Factory {
        fun create(creditCheckResult: CreditCheckApplicationResult) =
            PreapprovalDeclinedFragment().apply { arguments = bundleOf("arg_credit_check_result" to creditCheckResult) }
    }
}
