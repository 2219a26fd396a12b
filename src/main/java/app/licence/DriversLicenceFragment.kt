/*
 * Collects a driver's licence state, number and expiry date, and hands them to the navigator as a
 * driver's licence document. The view model owns the three validated form fields. The fragment
 * binds each field to its input layout and stores the picked or restored state as that state's
 * apiName. An observer passes the view model's state changes to handleNavigation. Every edit
 * re-enables the shared primary button, isEnabled reports whether all three fields pass
 * validation, and onSetup reads the current values and navigates.
 */
package app.licence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.core.widget.doAfterTextChanged
import extensions.handleNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.identity.capture.BaseCacheFragment
import app.identity.capture.PrimaryButtonState
import app.cardentry.ExpiryDateSlashWatcher
import com.google.android.material.textfield.TextInputLayout
import com.evnoto.openpay.databinding.FragmentCaptureDriversLicenceInfoBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.identity.capture.BinderStateEffect
import app.identity.NavigateToDocumentAction
import app.licence.CountryStateAdapter.CountryStateItem
import app.payment2.AustralianState
import app.payment2.IdentityDocumentType

class DriversLicenceFragment : BaseCacheFragment() {

    // The view model receives the shared capture view model's navigator.
    private val viewModel: DriversLicenceViewModel by viewModel { parametersOf(sharedViewModel.liveNavigator) }

    /**
     * The binding below reads through this delegate, which creates the view in onCreateView.
     */
    private val bindingDelegate = ViewBindingDelegate(FragmentCaptureDriversLicenceInfoBinding::inflate)

    private val binding by bindingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val liveState = viewModel.state
        // Each state pair the view model posts goes to handleNavigation together with the view
        // model, while the view lifecycle is active.
        val stateObserver = Observer<Pair<*, *>> { state -> handleNavigation(state, viewModel) }
        liveState.observe(viewLifecycleOwner, stateObserver)

        binding.editTextLicenceExpiryDate.addTextChangedListener(ExpiryDateSlashWatcher())

        val autoCompleteTextView = binding.autoCompleteTextViewLicenceState
        val context = requireContext()
        // Each item's code is the state's displayName resource id and its text is that resource
        // resolved, so fromDisplayName can map a picked item back to its state.
        val adapter = CountryStateAdapter(context,
                AustralianState.values().mapTo(ArrayList()) { CountryStateItem(it.displayName, context.getString(it.displayName)) })

        // The picker's enclosing TextInputLayout shows the state field's errors.
        viewModel.licenceStateField.bind(viewLifecycleOwner, autoCompleteTextView.parent.parent as TextInputLayout)

        autoCompleteTextView.setAdapter(adapter)
        // The state picked stands in the field by its code (the licence number's rules go by it)
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { viewModel.licenceStateField.value.value = AustralianState.fromDisplayName(it.code).apiName }
        }

        viewModel.licenceStateField.bind(viewLifecycleOwner, binding.textInputLayoutLicenceState)
        // The state's name shown again when the form comes back (its text restored) stands in the field by its code too
        autoCompleteTextView.doAfterTextChanged { text ->
            AustralianState.values().find { context.getString(it.displayName) == text.toString() }?.let { viewModel.licenceStateField.value.value = it.apiName }
        }

        viewModel.licenceNumberField.bind(viewLifecycleOwner, binding.textInputLayoutDriversLicence)

        viewModel.expiryDateField.bind(viewLifecycleOwner, binding.textInputLayoutLicenceExpiryDate)

        // Any edit to any of the three fields sets the shared primary button to ENABLED; isEnabled
        // separately reports whether all of them are valid.
        with(binding.autoCompleteTextViewLicenceState) {
            doAfterTextChanged {
                sharedViewModel.setState(PrimaryButtonState(ProgressButton.ButtonState.ENABLED), BinderStateEffect)
            }
        }

        with(binding.driverLicenceTextView) {
            doAfterTextChanged {
                sharedViewModel.setState(PrimaryButtonState(ProgressButton.ButtonState.ENABLED), BinderStateEffect)
            }
        }

        with(binding.editTextLicenceExpiryDate) {
            doAfterTextChanged {
                sharedViewModel.setState(PrimaryButtonState(ProgressButton.ButtonState.ENABLED), BinderStateEffect)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The state's name restored with the form filtered the list down to it: every state is offered again
        (binding.autoCompleteTextViewLicenceState.adapter as CountryStateAdapter).filter.filter(null)
    }

    override fun isEnabled(): Boolean {
        val bools = booleanArrayOf(
                viewModel.licenceStateField.isValid(),
                viewModel.licenceNumberField.isValid(),
                viewModel.expiryDateField.isValid()
        )
        // indexOfFirst gives the index of the first invalid field, or -1 when there is none. For
        // example, [true, false, true] gives 1, which lies in 0..3, so the result is false; all
        // valid gives -1, so the result is true.
        return when (bools.indexOfFirst { !it }) {
            in (0..bools.size) -> false
            else -> true
        }
    }

    /**
     * Values are read as they currently stand, with null becoming an empty string. They are sent
     * as a driver's licence document with number, state and expiry in that order.
     */
    override fun onSetup() {
        val documentNumber = viewModel.licenceNumberField.liveValue.value ?: ""
        val licenceState   = viewModel.licenceStateField .liveValue.value ?: ""
        val expiryDate     = viewModel.expiryDateField   .liveValue.value ?: ""

        viewModel.liveNavigator.navigate(NavigateToDocumentAction(
                IdentityDocumentType.DRIVERS_LICENSE,
                documentNumber, licenceState, expiryDate))
    }

    fun onReset() {}

    companion object
}
