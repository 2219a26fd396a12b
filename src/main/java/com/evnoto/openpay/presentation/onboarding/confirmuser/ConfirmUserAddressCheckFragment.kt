package com.evnoto.openpay.presentation.onboarding.confirmuser

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.clicks.ClickListener
import com.fullstory.FS
import com.evnoto.openpay.databinding.FragmentConfirmUserAddressCheckBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.merchants.Injection
import errors.RequestErrorHandler
import flow.BaseFragment
import flow.ButtonStateObserver
import flow.SubmitStateObserver
import app.ui.click.ClickHandler
import livedata.LiveDataTransforms
import mapping.SubmitStateMapper
import navigation.NavDestination
import observers.DispatchingObserver
import support.FragmentSupport
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfo
import app.analytics2.SignUpScreen

class ConfirmUserAddressCheckFragment : BaseFragment() {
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
    val binding: FragmentConfirmUserAddressCheckBinding by bindingDelegate

    /** Lets FullStory record the text of these views. */
    override fun unmaskViews() {
        val views = arrayOf<View>(
            binding.textViewTitle,
            binding.textViewAddressTitle,
            binding.buttonSecondaryAction,
            binding.buttonPrimaryAction,
        )
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.inflate(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationEvents = viewModel.navigationEvents
        val navigationOwner = viewLifecycleOwner
        val navigator = Injection.navigatorFor(this)
        val navigationObserver = Observer<NavDestination> { navigator.navigate(it) }
        navigationEvents.observe(navigationOwner, navigationObserver)
        FragmentSupport.observeForever(navigationEvents, navigationObserver)
        analyticsViewModel.trackScreen(requireActivity(), SignUpScreen.ADDRESS_CONFIRMATION)
        eventHandler.handle(ScreenInfo(0))
        lifecycle.addObserver(viewModel)
        val buttonState = LiveDataTransforms.map(viewModel.submitState, SubmitStateMapper())
        val buttonStateObserver = ButtonStateObserver(this)
        buttonState.observe(viewLifecycleOwner, buttonStateObserver)
        FragmentSupport.observeForever(buttonState, buttonStateObserver)
        viewModel.uiEvents.observe(viewLifecycleOwner, DispatchingObserver(7, this))
        val submitState = viewModel.submitState
        val submitStateObserver = SubmitStateObserver(this)
        submitState.observe(viewLifecycleOwner, submitStateObserver)
        FragmentSupport.observeForever(submitState, submitStateObserver)
        binding.buttonSecondaryAction.setOnClickListener(ClickListener(23, this))
        binding.buttonPrimaryAction.setOnClickListener(ClickHandler(18, this))
    }
}
