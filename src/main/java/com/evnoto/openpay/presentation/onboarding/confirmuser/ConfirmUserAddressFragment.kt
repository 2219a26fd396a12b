/*
 * Runs the address-search step of sign-up. It records the screen view, then wires the address
 * field so that typing goes to an AddressTextWatcher and picking a suggestion or the
 * manual-address link reports back to ConfirmUserViewModel. The view model is obtained with
 * sharedViewModel, so its state is shared with the other confirm-user fragments in the same
 * activity. Each view-model stream is observed with viewLifecycleOwner, so the observers are
 * dropped when the view is destroyed.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.EventHandler
import app.account3.AddressSearchSuggestion
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfo
import app.analytics2.SignUpScreen
import app.di3.RequestErrorHandler as RequestError
import com.fullstory.FS
import com.google.android.material.textfield.TextInputLayout
import app.databinding.FragmentConfirmUserAddressBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.utils.nonNull
import extensions.actionHandler
import livedata.toLiveData
import onboarding.AddressTextWatcher
import onboarding.BaseConfirmUserFragment
import onboarding.ErrorObserver
import app.ui.confirmuser.LoadingIconObserver as LoadingObserver
import app.ui.confirmuser.ConfirmResultObserver as ManualAddressFragment
import onboarding.NavigationObserver
import onboarding.ViewStateObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.getColorStateValue
import ui.getContextValue
import ui.onClick

/**
 * Declares itself as step 4 with a back button through the BaseConfirmUserFragment overrides.
 */
class ConfirmUserAddressFragment : BaseConfirmUserFragment() {

    override val showsBackButton: Boolean = true

    override val stepNumber: Int = 4

    private val placesHelper: AnalyticsViewModel by viewModel()
    val analyticsTracker: RequestError by inject()
    private val eventTracker: EventHandler by inject()
    val viewModel: ConfirmUserViewModel by sharedViewModel()
    /**
     * Holds a Lazy object rather than a delegated property, so callers read it through value. That
     * read calls requireContext, which throws if the fragment is not attached.
     */
    val contextValue = lazy { requireContext().getContextValue() }
    /**
     * A single empty state set matches every view state, so this list resolves to the same color
     * whether the view is enabled, pressed or focused.
     */
    val colorStateLists = lazy {
        ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(requireContext().getColorStateValue())
        )
    }
    /**
     * binding is served by this delegate once createView has run in onCreateView, so it should
     * only be read after that point.
     */
    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserAddressBinding::inflate)
    val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is reported to both placesHelper and eventTracker before any listeners
        // are attached.
        placesHelper.trackScreen(requireActivity(), SignUpScreen.ADDRESS_AUTOCOMPLETE)
        eventTracker.track(ScreenInfo(5))

        binding.addressInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.editTextAddress.addTextChangedListener(AddressTextWatcher(this))
        // The adapter item is cast straight to AddressSearchSuggestion, so an adapter holding any
        // other type would throw ClassCastException here.
        binding.editTextAddress.setOnItemClickListener { parent, _, position, _ ->
            viewModel.onAddressSelected(parent.getItemAtPosition(position) as AddressSearchSuggestion)
        }
        binding.textViewManualAddress.onClick { viewModel.onManualAddressSelected() }
        // These registrations run on every onViewCreated. Because each one is tied to
        // viewLifecycleOwner, recreating the view does not stack duplicate observers.
        viewModel.config.nonNull(viewLifecycleOwner, ManualAddressFragment(actionHandler(), this))
        viewModel.navigationActions.nonNull(viewLifecycleOwner, NavigationObserver(this))
        viewModel.viewState.toLiveData().nonNull(viewLifecycleOwner, ViewStateObserver(this))
        viewModel.error.nonNull(viewLifecycleOwner, ErrorObserver(this))
        viewModel.footerViewState.toLiveData().nonNull(viewLifecycleOwner, LoadingObserver(this))

        // Runs once the root view has been laid out.
        binding.root.post {
            viewModel.setFocusToEditText()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun applyUnmaskedViews() {
        binding.apply {
            arrayOf<View>(
                textViewTitle,
                textViewSecondaryActionTitle,
                textViewAddressSearchTitle,
                textViewManualAddress,
                buttonSecondaryAction
            ).forEach { FS.addClass(it, "fs-unmask") }
        }
    }
}
