package app.presentation.socialsecurity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentCaptureSocialSecurityInfoBinding
import app.listeners.setOnTextChangedListener
import app.state.StateUpdate
import app.text.spans.DashGroupWatcher
import app.text.spans.MaskTransformation
import base.BaseFragment
import bindings.bindValidation
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import flow.FlowIndicatorState
import livedata.observeWith
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.biometricsetting.BiometricSettingNavigation
import render.bindVisibility
import snackbar.SnackbarHelper

class SocialSecurityInfoFragment : BaseFragment() {

    val viewModel: SocialSecurityViewModel by viewModel()

    val bindingDelegate = ViewBindingDelegate(FragmentCaptureSocialSecurityInfoBinding::inflate)
    val binding by bindingDelegate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        bindingDelegate.createView(this, inflater, container)


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            viewModel.liveNavigator.navigate(BiometricSettingNavigation(3))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun markFieldsForUnmask() {
        listOf(binding.textViewTitle, binding.buttonPrimaryAction)
            .forEach { FS.addClass(it, "fs-unmask") }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigation(viewModel.liveNavigator)

        SnackbarHelper.attach(this)

        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int
                get() = 0
            override val visibility: Boolean
                get() = true
        })

        viewModel.state.observeWith(viewLifecycleOwner) { bindVisibility(it, viewModel) }

        bindValidation(viewModel.validator, viewLifecycleOwner, binding.textInputLayoutSocialSecurityNumber)

        binding.buttonPrimaryAction.setOnClickListener {
            viewModel.onSocialSecurityInfoNextButtonClicked(view)
        }

        binding.editTextSocialSecurityNumber.addTextChangedListener(DashGroupWatcher())

        // The primary action is only enabled once all nine digits are entered
        binding.editTextSocialSecurityNumber.setOnTextChangedListener {
            viewModel.setState(
                PrimaryButtonState(
                    if (it.length == 9) {
                        ProgressButton.ButtonState.ENABLED
                    } else {
                        ProgressButton.ButtonState.DISABLED
                    }
                ),
                StateUpdate
            )
        }

        binding.editTextSocialSecurityNumber.transformationMethod = MaskTransformation()

        binding.textInputLayoutSocialSecurityNumber.setEndIconOnClickListener {
            viewModel.liveNavigator.navigate(BiometricSettingNavigation(3))
        }
    }

    companion object
}
