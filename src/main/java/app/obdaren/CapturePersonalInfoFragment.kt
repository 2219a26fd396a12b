/*
 * Fragment screen for entering first, middle and last name, plus gender outside the US, with
 * values prefilled from saved account details. The fragment holds only view wiring: fields are
 * FormField objects owned by CapturePersonalInfoViewModel, and navigation comes back through the
 * view model's liveNavigator and state LiveData, observed here once the view exists. Tapping
 * continue hands control to onPrimary, which decides whether to navigate.
 */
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
import extensions.handleNavigation
import app.ui.confirmuser.FlowIndicatorState
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import databinding.PersonalInfoBinder

class CapturePersonalInfoFragment : BaseFragment() {
    private val bindingDelegate = ViewBindingDelegate(
        FragmentCapturePersonalInfoBinding::inflate
    )

    val binding by bindingDelegate

    val viewModel: CapturePersonalInfoViewModel by viewModel()

    // Lets FullStory record these views without masking them.
    override fun unmaskViews() {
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

        // Marks this screen as step 0 of the onboarding flow indicator, shown.
        bindFlowIndicator(FieldDisplayState())

        val state = viewModel.state
        val stateObserver = Observer<Pair<ShowSavedData, *>> { handleNavigation(it, viewModel) }
        state.observe(viewLifecycleOwner, stateObserver)

        // Prefills the form from the stored account: the saved names and gender are pushed as a
        // ShowSavedData state together with PersonalInfoBinder.
        viewModel.userStateStore.accountDetails.toPersonalInfo().also {
            viewModel.setState(
                ShowSavedData(it.firstname, it.middlename, it.lastname, it.gender),
                PersonalInfoBinder
            )
        }

        binding.apply {
            // Fields are bound with viewLifecycleOwner so each binding follows the view's
            // lifecycle, not the fragment's.
            viewModel.firstNameField.bind(viewLifecycleOwner, textInputLayoutFirstName)
            viewModel.middleNameField.bind(viewLifecycleOwner, textInputLayoutMiddleName)
            viewModel.lastNameField.bind(viewLifecycleOwner, textInputLayoutLastName)

            // Gender is only asked outside the US; in the US the input is removed from layout with
            // GONE and genderState stays empty, which onPrimary turns into Gender.UNSPECIFIED.
            if (viewModel.isNotUs) {
                textInputLayoutGender.visibility = View.VISIBLE
                viewModel.genderField.bind(viewLifecycleOwner, textInputLayoutGender)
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
