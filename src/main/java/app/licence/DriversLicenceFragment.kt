package app.licence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import bindings.bind
import app.identity.capture.BaseCacheFragment
import app.identity.capture.PrimaryButtonState
import app.cardentry.ExpiryDateSlashWatcher
import com.google.android.material.textfield.TextInputLayout
import com.evnoto.openpay.databinding.FragmentCaptureDriversLicenceInfoBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import common.VisibilityBindingAdapter
import app.onboarding.effects.BinderStateEffect
import extensions.setOnTextChangedListener
import app.identity.NavigateToDocumentAction
import app.licence.CountryStateAdapter.CountryStateItem
import parameters.ParametersHolder
import app.payment2.AustralianState
import app.payment2.IdentityDocumentType
import support.ObserverRegistry

class DriversLicenceFragment : BaseCacheFragment() {

    // The view model receives the shared capture view model's navigator.
    private val viewModel: DriversLicenceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VisibilityBindingAdapter.getViewModel(this, DriversLicenceViewModel::class) {
            ParametersHolder(arrayOf<Any?>(sharedViewModel.liveNavigator).toMutableList())
        }
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentCaptureDriversLicenceInfoBinding::inflate)

    private val binding by bindingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val liveState = viewModel.state
        val stateObserver = Observer<Pair<*, *>> { state -> VisibilityBindingAdapter.handleState(this, state, viewModel) }
        liveState.observe(viewLifecycleOwner, stateObserver)
        ObserverRegistry.register(liveState, stateObserver)

        binding.editTextLicenceExpiryDate.addTextChangedListener(ExpiryDateSlashWatcher())

        val autoCompleteTextView = binding.autoCompleteTextViewLicenceState
        val context = requireContext()
        val adapter = CountryStateAdapter(context,
                AustralianState.values().map { CountryStateItem(it.displayName, context.getString(it.displayName)) } as ArrayList<CountryStateItem>)

        // The picker's enclosing TextInputLayout shows the state field's errors.
        viewModel.licenceStateField.bind(viewLifecycleOwner, autoCompleteTextView.parent.parent as TextInputLayout)

        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.setOnItemClickListener(PickerItemClickListener(adapter, viewModel))

        viewModel.licenceStateField.bind(viewLifecycleOwner, binding.textInputLayoutLicenceState)

        viewModel.licenceNumberField.bind(viewLifecycleOwner, binding.textInputLayoutDriversLicence)

        viewModel.expiryDateField.bind(viewLifecycleOwner, binding.textInputLayoutLicenceExpiryDate)

        with(binding.autoCompleteTextViewLicenceState) {
            setOnTextChangedListener {
                sharedViewModel.setState(PrimaryButtonState(ProgressButton.State.ENABLED), BinderStateEffect)
            }
        }

        with(binding.driverLicenceTextView) {
            setOnTextChangedListener {
                sharedViewModel.setState(PrimaryButtonState(ProgressButton.State.ENABLED), BinderStateEffect)
            }
        }

        with(binding.editTextLicenceExpiryDate) {
            setOnTextChangedListener {
                sharedViewModel.setState(PrimaryButtonState(ProgressButton.State.ENABLED), BinderStateEffect)
            }
        }
    }

    override fun isEnabled(): Boolean {
        val bools = booleanArrayOf(
                viewModel.licenceStateField.isValid(),
                viewModel.licenceNumberField.isValid(),
                viewModel.expiryDateField.isValid()
        )
        return when (bools.indexOfFirst { !it }) {
            in (0..bools.size) -> false
            else -> true
        }
    }

    override fun onSetup() {
        val documentNumber = viewModel.licenceNumberField.liveValue.value ?: ""
        val licenceState   = viewModel.licenceStateField .liveValue.value ?: ""
        val expiryDate     = viewModel.expiryDateField   .liveValue.value ?: ""

        viewModel.liveNavigator.navigate(NavigateToDocumentAction(
                IdentityDocumentType.DRIVERS_LICENSE,
                documentNumber, licenceState, expiryDate))
    }

    override fun onReset() {}

    companion object
}
