/*
 * Fragment screen shown after phone confirmation: it inflates a fixed layout, records an analytics
 * event and a tracked custom event each time its view is created, and forwards the continue button
 * tap to the subclass's setLoading. The button's behaviour depends on isOnboardingComplete from
 * the shared EnterPhoneViewModel. Until that LiveData emits, the button has no click listener.
 */
package app.onboarding

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.analytics2.AnalyticsEventType
import app.analytics2.AnalyticsViewModel
import app.analytics2.CustomEvent
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import kotlinx.android.synthetic.main.fragment_phone_confirm_success.continueButton
import kotlinx.android.synthetic.main.fragment_phone_confirm_success.layoutRoot
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Shown after the user has verified their phone number; observes whether onboarding is complete.
 */
abstract class BasePhoneConfirmSuccessFragment : BaseFragment() {
    /**
     * Resolved on first access; LazyThreadSafetyMode.NONE skips locking, so the first access must
     * not race across threads.
     */
    protected val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EnterPhoneViewModel>() }

    private val tracker by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AnalyticsViewModel>() }
    private val navigator: EventHandler by lazy { getKoin().get<EventHandler>() }

    /**
     * Sets the loading state of the view.
     */
    abstract fun setLoading(loading: Boolean)

    override fun unmaskViews() {
        arrayOf<View>(layoutRoot).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_phone_confirm_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack logs the event again.
        tracker.logEvent(requireActivity(), AnalyticsEventType.ONBOARDING_VERFIED_MOBILE)
        navigator.track(CustomEvent(0))
        viewModel.isOnboardingComplete.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the listener, so a tap passes the most recently observed
            // value to setLoading.
            continueButton.setOnClickListener { _ -> setLoading(it) }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
