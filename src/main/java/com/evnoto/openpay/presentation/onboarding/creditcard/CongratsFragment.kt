/*
 * Shows the onboarding completion screen. onCreateView inflates a data-bound layout whose model is
 * PlansViewModel. onViewCreated then records onboarding completion through both AnalyticsViewModel
 * and EventHandler, wires the continue button to the openHowIncreaseFragment navigation action and
 * asks the view model to load the dashboard. The binding gets its model in onCreateView, before
 * loadDashboard runs, so the layout can show the loaded data.
 */
package com.evnoto.openpay.presentation.onboarding.creditcard

import app.analytics2.AnalyticsEventType
import app.analytics2.AnalyticsViewModel
import app.analytics2.OnboardingCompleteEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.StartingBalanceBinding as FragmentCongratsBinding
import analytics.EventHandler
import extensions.enableBackButton
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.home.featured.PlansViewModel

class CongratsFragment : BaseFragment() {
    /**
     * Unsynchronized lazy init, since these view models are read only from lifecycle callbacks on
     * the main thread.
     */
    private val viewModel: PlansViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PlansViewModel>()
    }
    private val onboardingTracker: AnalyticsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AnalyticsViewModel>()
    }
    private val eventDispatcher: EventHandler by lazy {
        get<EventHandler>()
    }

    override fun unmaskViews() {
        // requireView throws if this runs before onCreateView returns or after the view is
        // destroyed.
        arrayOf<View>(requireView().findViewById<RelativeLayout>(R.id.layoutRoot)).forEach {
            FS.addClass(it, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentCongratsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_congrats, container, false)
        binding.model = viewModel
        // Lets the binding observe LiveData from the model for as long as the fragment's view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableBackButton()
        // Runs on every view creation, so coming back here from the back stack logs completion
        // again through both channels.
        onboardingTracker.logEvent(
            requireActivity(),
            AnalyticsEventType.ONBOARDING_COMPLETE
        )
        eventDispatcher.track(OnboardingCompleteEvent(0))
        requireView().findViewById<Button>(R.id.continueButton)
            .setOnClickListener(Navigation.createNavigateOnClickListener(R.id.openHowIncreaseFragment))
        viewModel.loadDashboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
