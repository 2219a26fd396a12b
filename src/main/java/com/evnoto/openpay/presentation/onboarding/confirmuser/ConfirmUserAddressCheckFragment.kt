/*
 * Shows the sign-up address confirmation screen and connects it to ConfirmUserViewModel. When the
 * view is created, it records the screen view and adds the view model to the fragment lifecycle.
 * It also observes the view model's navigation destinations, submit state and UI events, all
 * scoped to the view lifecycle. The submit state feeds two observers: one directly, and one after
 * mapping it to a button state. The primary button asks the view model to load the DVS flag, and
 * the secondary button restores the address before opening the address edit screen.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.fullstory.FS
import app.databinding.FragmentAddressCheckBinding as FragmentConfirmUserAddressCheckBinding
import com.evnoto.openpay.R
import androidx.navigation.fragment.findNavController
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.merchants.Injection
import app.di3.RequestErrorHandler
import flow.BaseFragment
import flow.ButtonStateObserver
import flow.SubmitStateObserver
import livedata.LiveDataTransforms
import mapping.SubmitStateMapper
import navigation.NavDestination
import observers.DispatchingObserver
import support.FragmentSupport
import lifecycle.registerObserver
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfo
import app.analytics2.SignUpScreen

class ConfirmUserAddressCheckFragment : BaseFragment() {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so this property must only be read from one
     * thread.
     */
    val analyticsViewModel: AnalyticsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FragmentSupport.koinViewModel(this, AnalyticsViewModel::class, null)
    }
    val eventHandler: EventHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Injection.scopeOf(this).get(null, EventHandler::class, null)
    }
    override val isFlowIndicatorVisible: Boolean = true
    override val flowPosition: Int = 5
    val viewModel: ConfirmUserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FragmentSupport.koinViewModel(this, ConfirmUserViewModel::class, null)
    }
    val requestErrorHandler: RequestErrorHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Injection.scopeOf(this).get(null, RequestErrorHandler::class, null)
    }
    val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserAddressCheckBinding::inflate)
    /**
     * Reads resolve through bindingDelegate, which is the same delegate onCreateView uses to
     * inflate the layout.
     */
    val binding: FragmentConfirmUserAddressCheckBinding by bindingDelegate

    /** Lets FullStory record the text of these views. */
    override fun unmaskViews() {
        val views = arrayOf<View>(
            binding.textViewTitle,
            binding.textViewAddressTitle,
            binding.buttonSecondaryAction,
            binding.buttonPrimaryAction,
        )
        // Each of the four views gets the fs-unmask class.
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationEvents = viewModel.config
        val navigationOwner = viewLifecycleOwner
        val navigator = Injection.navigatorFor(this)
        // Each emitted NavDestination goes straight to the navigator for this fragment, and
        // observation stops when the view lifecycle ends.
        val navigationObserver = Observer<NavDestination> { navigator.navigate(it) }
        navigationEvents.observe(navigationOwner, navigationObserver)
        registerObserver(navigationEvents, navigationObserver)
        analyticsViewModel.trackScreen(requireActivity(), SignUpScreen.ADDRESS_CONFIRMATION)
        eventHandler.track(ScreenInfo(0))
        // The view model is tied to the fragment's own lifecycle, not to viewLifecycleOwner like
        // the observers here.
        lifecycle.addObserver(viewModel)
        // The same submitState is mapped here for the button and observed unchanged further down.
        val buttonState = LiveDataTransforms.map(viewModel.submitState, SubmitStateMapper())
        val buttonStateObserver = ButtonStateObserver(this)
        buttonState.observe(viewLifecycleOwner, buttonStateObserver)
        registerObserver(buttonState, buttonStateObserver)
        viewModel.uiEvents.observe(viewLifecycleOwner, DispatchingObserver(7, this))
        val submitState = viewModel.submitState
        val submitStateObserver = SubmitStateObserver(this)
        submitState.observe(viewLifecycleOwner, submitStateObserver)
        registerObserver(submitState, submitStateObserver)
        // the merged ClickListener case 18 (Continue: the DVS flag, then on to the ID document); editing goes back to the form, filled in
        binding.buttonSecondaryAction.setOnClickListener { viewModel.restoreAddress(); findNavController().navigate(R.id.openConfirmUserAddressEditFragment) }
        // Unlike the secondary button, this handler does not navigate itself; it only calls
        // loadDvsFlag.
        binding.buttonPrimaryAction.setOnClickListener { viewModel.loadDvsFlag() }
    }
}
