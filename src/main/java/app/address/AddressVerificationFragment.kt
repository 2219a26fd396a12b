package app.address

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.address2.AddressEditType
import app.clicks.ClickListener
import app.databinding.FragmentConfirmUserAddressBinding
import app.di3.RequestErrorKt
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import nk.NavDestination
import nk.NavigationHelper
import u6.ActivityUtils
import uj.BaseFragment
import app.ui.confirmuser.FlowIndicatorState
import yb.BindingAdapters

class AddressVerificationFragment : BaseFragment() {
    private val clearableEntries = mutableMapOf<Any, Any>()

    val viewModel: AddressSearchViewModel by lazy {
        ie.b_2.V0(
            this,
            AddressSearchViewModel::class,
        ) {
            px.e_2.Z0(requireArguments().get("address_verification_flow_type"))
        }
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserAddressBinding::inflate)
    val binding by bindingDelegate

    private val sessionService by lazy {
        ie.b_2.H0(this).a(null, RequestErrorKt::class, null)
    }

    private val contextProvider by lazy {
        ActivityUtils.fromContext(requireContext())
    }

    private val colorStateListProvider by lazy {
        ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(
                ActivityUtils.resolveColor(requireContext()),
            ),
        )
    }

    private val addressSearchHelper = NavigationHelper()

    override fun unmaskForFullStory() {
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

        bindFlowIndicator(
            fragment = this,
            state = object : FlowIndicatorState {
                override val visibility: Boolean = viewModel.isCurrentAddress
                override val position: Int = 0
            },
        )
        addressSearchHelper.attach(this)

        run {
            val draft = viewModel.draft
            val observable = draft.destinations
            val observer = object : Observer<NavDestination> {
                override fun onChanged(value: NavDestination) {
                    ActivityUtils.hideKeyboard(requireContext(), binding.root)
                    addressSearchHelper.navigate(value)
                }
            }
            observable.observe(viewLifecycleOwner, observer)
            lq.i_2.z(observable, observer)
        }

        binding.addressInputLayout.setEndIconMode(-1)

        if (viewModel.isPreviousAddress) {
            binding.textViewTitle.setText(R.string.address_search_previous_address_title)
            binding.textViewAddressSearchTitle.text =
                getString(R.string.address_search_previous_address_field_title)
            binding.textViewSecondaryActionTitle.visibility = View.VISIBLE
            binding.buttonSecondaryAction.visibility = View.VISIBLE
            binding.textViewDescription.visibility =
                if (getString(R.string.address_search_previous_address_not_required_description)
                        .isNotEmpty()
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        binding.addressInputLayout.requestFocus()

        run {
            val observable = viewModel.searchResults
            val observer = SuggestionAdapterObserver(this)
            observable.observe(viewLifecycleOwner, observer)
            lq.i_2.z(observable, observer)
        }

        run {
            val observable = BindingAdapters.toLiveData(viewModel.searchState)
            val observer = InputErrorObserver(this)
            observable.observe(viewLifecycleOwner, observer)
            lq.i_2.z(observable, observer)
        }

        run {
            val observable = viewModel.errorEvent
            val observer = ResultMessageObserver(this)
            observable.observe(viewLifecycleOwner, observer)
            lq.i_2.z(observable, observer)
        }

        run {
            val observable = BindingAdapters.toLiveData(viewModel.isLoading)
            val observer = EndIconObserver(this)
            observable.observe(viewLifecycleOwner, observer)
            lq.i_2.z(observable, observer)
        }

        binding.editTextAddress.addTextChangedListener(SearchTextWatcher(this))
        binding.editTextAddress.onItemClickListener = AddressItemClickListener(0, this)

        ActivityUtils.setOnClick(
            binding.textViewManualAddress,
            AddressClickAction(
                this,
                0,
            ),
        )
        binding.buttonSecondaryAction.setOnClickListener(ClickListener(4, this))
    }

    override fun clearEntries() {
        clearableEntries.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearEntries()
    }

    companion object {
        val factory = Factory()
    }

    class Factory {
        fun newInstance(flowType: AddressEditType): AddressVerificationFragment =
            AddressVerificationFragment().apply {
                arguments = ie.b_2.Q(
                    Pair("address_verification_flow_type", flowType),
                )
            }
    }
}
