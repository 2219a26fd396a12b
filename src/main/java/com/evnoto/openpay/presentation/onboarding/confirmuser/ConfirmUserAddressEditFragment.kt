/*
 * Runs the sign-up screen where the user edits their address by hand. Field errors, loading state,
 * navigation events and request errors all come from a ConfirmUserViewModel shared through Koin,
 * and the primary button hands control back to that view model. The build's region decides how the
 * state field behaves. UK builds hide it, AU builds fill it with a dropdown of AustralianState
 * values, and other regions leave it visible without a list. Each LiveData observer is tied to the
 * view lifecycle and also passed to registerObserver.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.payment2.AustralianState
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfoSecondary
import app.analytics2.SignUpScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import errors.AddressDetailsState as ApiError
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.databinding.FragmentConfirmUserAddressEditBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.config2.Region
import app.di3.RequestErrorHandler as RequestErrorKt
import extensions.getActionHandler
import validation.bindError
import utils.ActivityUtils
import lifecycle.registerObserver
import navigation.NavDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import analytics.EventHandler

class ConfirmUserAddressEditFragment : BaseFragment() {
    private val analyticsViewModel by viewModel<AnalyticsViewModel>()

    /**
     * sharedViewModel scopes this view model to the host activity, so it is the same instance
     * other fragments of that activity use.
     */
    private val viewModel by sharedViewModel<ConfirmUserViewModel>()

    private val analyticsTracker: EventHandler by inject()

    private val snackbarHelper: RequestErrorKt by inject()

    class CountryAdapter : ArrayAdapter<CountryAdapter.CountryItem> {
        constructor(context: Context, countries: ArrayList<CountryItem>) : super(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            countries
        )

        // The resource id is kept beside the resolved text so a pick can be reported by id.
        // ArrayAdapter draws a non-text item with toString, which is why toString returns the
        // label.
        data class CountryItem(val labelResId: Int, val label: String) {
            override fun toString(): String = label
        }
    }

    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserAddressEditBinding::inflate)

    private val binding by bindingDelegate

    /**
     * This is lazy because requireContext fails until the fragment is attached. It is first read
     * in onViewCreated, and only in AU builds. Each AustralianState becomes one item: its
     * displayName resource id, plus that string resolved in the current locale.
     */
    private val countryAdapter by lazy {
        val states = AustralianState.values()
        CountryAdapter(
            requireContext(),
            states.mapTo(ArrayList(states.size)) {
                CountryAdapter.CountryItem(it.displayName, requireContext().getString(it.displayName))
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.trackScreen(requireActivity(), SignUpScreen.ADDRESS_MANUAL)

        analyticsTracker.track(ScreenInfoSecondary(5))

        val navigation = viewModel.navigation
        val actionHandler = getActionHandler()
        // The keyboard is hidden before each navigation so it does not stay open over the next
        // destination.
        val navigationObserver = Observer<NavDestination> {
            ActivityUtils.hideKeyboard(requireContext(), binding.root)
            actionHandler.handle(it)
        }
        navigation.observe(viewLifecycleOwner, navigationObserver)
        registerObserver(navigation, navigationObserver)

        if (BuildConfig.APP_REGION == Region.UK) binding.addressFormBinding.textInputLayoutState.visibility = View.GONE
        // The US state field is hidden in every region, while the general state field stays
        // visible in all regions but UK.
        binding.addressFormBinding.textInputLayoutUSState.visibility = View.GONE

        with(binding.addressFormBinding) {
            textInputLayoutAddress1.bindError(viewLifecycleOwner, viewModel.addressLine1Error)
            textInputLayoutAddress2.bindError(viewLifecycleOwner, viewModel.addressLine2Error)
            textInputLayoutCity.bindError(viewLifecycleOwner, viewModel.cityError)
            textInputLayoutPostcode.bindError(viewLifecycleOwner, viewModel.postcodeError)

            if (BuildConfig.APP_REGION == Region.AU) {
                textInputLayoutState.bindError(viewLifecycleOwner, viewModel.stateError)
                editTextState.setAdapter(countryAdapter)
                // The position indexes countryAdapter, so the view model gets the state's resource
                // id rather than the typed text.
                editTextState.setOnItemClickListener { _, _, position, _ ->
                    viewModel.onStateEditTextChanged(countryAdapter.getItem(position)!!.labelResId)
                }
            }
        }

        val isLoading = viewModel.isLoading
        // True puts the button into LOADING and false puts it back to ENABLED, so the button shows
        // whatever isLoading last emitted.
        val loadingObserver = Observer<Boolean> {
            if (it) binding.buttonPrimaryAction.setState(
                ProgressButton.ButtonState.LOADING)
            else binding.buttonPrimaryAction.setState(ProgressButton.ButtonState.ENABLED)
        }
        isLoading.observe(viewLifecycleOwner, loadingObserver)
        registerObserver(isLoading, loadingObserver)

        val requestErrors = viewModel.requestErrors
        // Each emitted error hides the keyboard and then shows a message anchored to the root
        // view.
        val requestErrorObserver = Observer<ApiError> {
            ActivityUtils.hideKeyboard(requireContext(), binding.root)
            snackbarHelper.showRequestError(
                it,
                binding.root
            )
        }
        requestErrors.observe(viewLifecycleOwner, requestErrorObserver)
        registerObserver(requestErrors, requestErrorObserver)

        // The click passes no arguments; the view model decides what happens next.
        binding.buttonPrimaryAction.setOnClickListener { viewModel.onAddressManuallyEditedChanged() }
    }


    override fun isToolbarVisible() = true


    override fun getPageType() = 4

    /**
     * FullStory's fs-unmask class lets only the title and primary button be recorded unmasked.
     */
    override fun applyFullStoryMasks() {
        FS.addClass(binding.titleTextView, "fs-unmask")

        FS.addClass(binding.buttonPrimaryAction, "fs-unmask")
    }
}
