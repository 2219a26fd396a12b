/*
 * Runs an address search screen. onViewCreated wires the binding's views to
 * AddressSearchViewModel, whose flow type comes from the "address_verification_flow_type" argument
 * that Factory.newInstance sets. Typed text reaches the view model through SearchTextWatcher.
 * Results, search state, error events and loading state come back through four observers tied to
 * viewLifecycleOwner. Navigation events first hide the keyboard and then go to a NavigationHelper
 * attached to this fragment. The fragment must be given arguments before viewModel is first read,
 * because requireArguments throws when there are none.
 */
package app.address

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.address2.AddressEditType
import androidx.core.os.bundleOf
import app.databinding.FragmentConfirmUserAddressBinding
import app.di3.RequestErrorHandler
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import base.BaseFragment
import navigation.NavDestination
import navigation.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.ActivityUtils
import presentation.biometricsetting.BiometricSettingNavigation
import app.ui.confirmuser.FlowIndicatorState

class AddressVerificationFragment : BaseFragment() {
    private val clearableEntries = mutableMapOf<Any, Any>()

    /**
     * This is created lazily on first read, which happens in onViewCreated. The one parameter is
     * the flow type stored under the same key that Factory writes.
     */
    val viewModel: AddressSearchViewModel by viewModel {
        parametersOf(requireArguments().get("address_verification_flow_type"))
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserAddressBinding::inflate)
    val binding by bindingDelegate

    val sessionService: RequestErrorHandler by inject()

    // The spinner shown at the end of the search field while a search runs
    val contextProvider by lazy {
        android.graphics.drawable.AnimationDrawable()
    }

    /**
     * The empty state set matches every view state, so this list always yields the title's text
     * colour. Because it is lazy, the colour is read on first use, which must come while binding
     * is available.
     */
    val colorStateListProvider by lazy {
        ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(
                binding.textViewTitle.currentTextColor,
            ),
        )
    }

    private val addressSearchHelper = NavigationHelper()

    /**
     * Gives the same "fs-unmask" class to five title, label and button views; the address input
     * field is not one of them.
     */
    override fun unmaskViews() {
        FS.addClass(binding.textViewTitle, "fs-unmask")
        FS.addClass(binding.textViewSecondaryActionTitle, "fs-unmask")
        FS.addClass(binding.textViewAddressSearchTitle, "fs-unmask")
        FS.addClass(binding.textViewManualAddress, "fs-unmask")
        FS.addClass(binding.buttonSecondaryAction, "fs-unmask")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // visibility is copied from isCurrentAddress once, when this object is built, so later
        // changes to that flag are not reflected; position is fixed at 0.
        bindFlowIndicator(
            object : FlowIndicatorState {
                override val visibility: Boolean = viewModel.isCurrentAddress
                override val position: Int = 0
            },
        )
        addressSearchHelper.attach(this)

        run {
            val draft = viewModel.navigator
            val observable = draft.events
            val observer = object : Observer<NavDestination> {
                override fun onChanged(value: NavDestination) {
                    // The keyboard is hidden before every navigation, so it does not stay open
                    // over the next screen.
                    ActivityUtils.hideKeyboard(requireContext(), binding.root)
                    addressSearchHelper.onNavigate(value)
                }
            }
            observable.observe(viewLifecycleOwner, observer)
        }

        binding.textInputLayoutAddress.setEndIconMode(-1)

        // In previous-address mode the title and field label are swapped, and the secondary action
        // and its title are shown. Otherwise they keep their layout defaults.
        if (viewModel.isPreviousAddress) {
            binding.textViewTitle.setText(R.string.address_search_previous_address_title)
            binding.textViewAddressSearchTitle.text =
                getString(R.string.address_search_previous_address_field_title)
            binding.textViewSecondaryActionTitle.visibility = View.VISIBLE
            binding.buttonSecondaryAction.visibility = View.VISIBLE
            // The description is shown only when that string resource is non-empty; an empty
            // string hides the view instead of leaving a blank area.
            binding.textViewDescription.visibility =
                if (getString(R.string.address_search_previous_address_not_required_description)
                        .isNotEmpty()
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        binding.textInputLayoutAddress.requestFocus()

        // Each helper observer below holds this fragment. Binding them to viewLifecycleOwner
        // removes them when the view is destroyed, so a recreated view never receives duplicate
        // callbacks.
        run {
            val observable = viewModel.searchResults
            val observer = SuggestionAdapterObserver(this)
            observable.observe(viewLifecycleOwner, observer)
        }

        run {
            val observable = viewModel.searchState
            val observer = InputErrorObserver(this)
            observable.observe(viewLifecycleOwner, observer)
        }

        run {
            val observable = viewModel.errorEvent
            val observer = ResultMessageObserver(this)
            observable.observe(viewLifecycleOwner, observer)
        }

        run {
            val observable = viewModel.isLoading
            val observer = EndIconObserver(this)
            observable.observe(viewLifecycleOwner, observer)
        }

        // Every text change goes through SearchTextWatcher, which holds this fragment.
        binding.editTextAddress.addTextChangedListener(SearchTextWatcher(this))
        // A match picked (AddressItemClickListener case 0)
        binding.editTextAddress.setOnItemClickListener { parent, _, position, _ ->
            (parent.getItemAtPosition(position) as? String)?.let { viewModel.addressSelected(it) }
        }

        // Typing the address in full instead
        binding.textViewManualAddress.setOnClickListener {
            // The current flowType is carried to the edit screen, with null as the second
            // argument.
            viewModel.navigator.navigate(AddressEditNavigation(viewModel.flowType, null))
        }
        // "No previous address" (ClickListener case 4) goes on, in the pre-approval's PREAPPROVAL_ADD_PREVIOUS_ADDRESS
        // flow only, to its next step (BiometricSettingNavigation(6)).
        binding.buttonSecondaryAction.setOnClickListener {
            if (viewModel.flowType == AddressEditType.PREAPPROVAL_ADD_PREVIOUS_ADDRESS) viewModel.navigator.navigate(BiometricSettingNavigation(6))
        }
    }

    /**
     * Nothing in this class adds to the map; onDestroyView empties it, after super, each time the
     * view goes away.
     */
    fun clearEntries() {
        clearableEntries.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearEntries()
    }

    companion object {
        /**
         * Factory has no fields, so one shared instance serves every caller.
         */
        val factory = Factory()
    }

    class Factory {
        /**
         * Each call builds a new fragment whose bundle holds flowType under the key viewModel
         * reads. bundleOf throws IllegalArgumentException for value types a Bundle cannot store.
         */
        fun newInstance(flowType: AddressEditType): AddressVerificationFragment =
            AddressVerificationFragment().apply {
                arguments = bundleOf(
                    Pair("address_verification_flow_type", flowType),
                )
            }
    }
}
