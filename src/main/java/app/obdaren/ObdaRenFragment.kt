/*
 * Shows the date-of-birth step of a flow and wires its layout to a view model built from the four
 * bundle arguments. Once the view exists, it observes navigation and state, asks the view model
 * for the saved date, and binds the input field to its layout. The confirm button submits through
 * the view model. Tapping the date field sets a date-picker state instead of opening a picker
 * directly.
 */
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
import databinding.DatePickerBinder
import extensions.handleNavigation
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ObdaRenFragment : BaseFragment() {

    /**
     * The arguments go in as first name, middle name, last name, gender, the same order as the
     * view model's constructor, so reordering either side mismatches them.
     */
    val viewModel by viewModel<ObdaRenViewModel> {
        parametersOf(
            requireArguments().get("first_name"),
            requireArguments().get("middle_name"),
            requireArguments().get("last_name"),
            requireArguments().get("gender")
        )
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentObdaRenBinding::inflate)

    val binding by bindingDelegate

    /**
     * Tags only the title and the confirm button with the fs-unmask class for FullStory capture.
     */
    override fun unmaskViews() {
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

        observeNavigation(viewModel.liveNavigator)
        bindFlowIndicator(StepInfo())

        val stateLiveData = viewModel.state
        // Each state the view model emits is passed to handleNavigation together with the view
        // model.
        val stateObserver = Observer<Pair<*, *>> { state ->
            handleNavigation(state, viewModel)
        }
        stateLiveData.observe(viewLifecycleOwner, stateObserver)
        // Runs after the observer is attached and asks the view model to publish the saved date of
        // birth, or null if there is none.
        viewModel.getDob()

        binding.buttonConfirm.setOnClickListener {
            viewModel.confirmDob()
        }

        binding.editTextBirthDay.setOnClickListener {
            // The picker opens on the date entered (the latest allowed when none or a later one), up to the latest allowed.
            val latest = viewModel.userBirthdayValidator.getMinimumBirthDate()
            // Any exception from reading dateOfBirth, such as an empty or unparsable field,
            // becomes null, so the picker falls back to the latest allowed date.
            val entered = runCatching { viewModel.dateOfBirth }.getOrNull()
            viewModel.setState(
                SetDatePicker(if (entered == null || entered.isAfter(latest)) latest else entered, maxDate = latest),
                DatePickerBinder
            )
        }

        viewModel.dateOfBirthInput.bind(
            viewLifecycleOwner,
            binding.textInputLayoutBirthDay
        )
    }

    /**
     * Places this screen at position 1 with the flow indicator visible.
     */
    private class StepInfo : FlowIndicatorState {
        override val position: Int = 1
        override val visibility: Boolean = true
    }
}
