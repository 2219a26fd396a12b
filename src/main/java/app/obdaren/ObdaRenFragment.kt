package app.obdaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.databinding.FragmentObdaRenBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.ui.confirmuser.FlowIndicatorState
import input.attachRenderer
import lifecycle.trackObserver
import navigation.observeLiveNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.renderState

class ObdaRenFragment : BaseFragment() {

    private val viewModel by viewModel<ObdaRenViewModel> {
        parametersOf(
            requireArguments().get("first_name"),
            requireArguments().get("middle_name"),
            requireArguments().get("last_name"),
            requireArguments().get("gender")
        )
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentObdaRenBinding::inflate)

    private val binding by bindingDelegate

    override fun applyFullStoryUnmask() {
        listOf(
            binding.textViewTitle,
            binding.buttonConfirm
        ).forEach { view ->
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveNavigation(viewModel.navigation)
        bindFlowIndicator(StepInfo())

        val stateLiveData = viewModel.state
        val stateObserver = Observer<Pair<*, *>> { state ->
            renderState(state, viewModel)
        }
        stateLiveData.observe(viewLifecycleOwner, stateObserver)
        trackObserver(stateLiveData, stateObserver)
        viewModel.getDob()

        binding.buttonConfirm.setOnClickListener {
            viewModel.confirmDob()
        }

        binding.editTextBirthDay.setOnClickListener {
            viewModel.renderScreenAsState(ShowDatePicker(viewModel.dateOfBirth), removeOldEvents = true)
        }

        viewModel.dateOfBirthInput.attachRenderer(
            viewLifecycleOwner,
            binding.textInputLayoutBirthDay
        )
    }

    private class StepInfo : FlowIndicatorState {
        override val position: Int = 1
        override val visibility: Boolean = true
    }
}
