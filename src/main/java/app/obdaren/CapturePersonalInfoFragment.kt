package app.obdaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.databinding.FragmentCapturePersonalInfoBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import extensions.applyState
import app.ui.confirmuser.FlowIndicatorState
import formbinding.bindFormField
import navigation.observeNavigation
import observers.registerObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewstate.NoEffect

class CapturePersonalInfoFragment : BaseFragment() {
    private val bindingDelegate = ViewBindingDelegate(
        FragmentCapturePersonalInfoBinding::inflate
    )

    private val binding by bindingDelegate

    private val viewModel: CapturePersonalInfoViewModel by viewModel()

    // Lets FullStory record these views without masking them.
    override fun getMaskedViews() {
        val views = arrayOf<View>(
            binding.textViewTitle, binding.textViewSubtitle, binding.buttonContinue
        )
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(this, viewModel.liveNavigator)

        bindFlowIndicator(FieldDisplayState())

        val state = viewModel.state
        val stateObserver = Observer<Pair<ShowSavedData, Any>> { applyState(it, viewModel) }
        state.observe(viewLifecycleOwner, stateObserver)
        registerObserver(state, stateObserver)

        viewModel.userStateStore.accountDetails.personalInfo.also {
            viewModel.setState(
                ShowSavedData(it.firstName, it.middleName, it.lastName, it.gender),
                NoEffect
            )
        }

        binding.apply {
            bindFormField(viewModel.firstNameField, viewLifecycleOwner, textInputLayoutFirstName)
            bindFormField(viewModel.middleNameField, viewLifecycleOwner, textInputLayoutMiddleName)
            bindFormField(viewModel.lastNameField, viewLifecycleOwner, textInputLayoutLastName)

            if (viewModel.isNotUs) {
                textInputLayoutGender.visibility = View.VISIBLE
                bindFormField(viewModel.genderField, viewLifecycleOwner, textInputLayoutGender)
                GenderAdapter.bindGender(
                    this, viewLifecycleOwner, viewModel, requireContext()
                )
            } else {
                textInputLayoutGender.visibility = View.GONE
            }

            buttonContinue.setOnClickListener { v ->
                viewModel.onPrimary()
            }
        }
    }

    companion object

    class FieldDisplayState : FlowIndicatorState {
        override val position = 0
        override val visibility = true
    }
}
