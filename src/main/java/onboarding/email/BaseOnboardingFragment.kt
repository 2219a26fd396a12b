/*
 * Drives the confirmed-email success screen. When the view is created it reports the screen and
 * event through both the shared analytics view model and the injected event tracker. It then fills
 * the title with the user's email from the view model and hands each onboardingComplete value to
 * the subclass through setLoadingState. Views are looked up through an id cache that
 * findViewCached fills on demand and onDestroyView empties, so cached references are dropped along
 * with the view hierarchy.
 */
package onboarding.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import analytics.EventHandler
import app.analytics2.AnalyticsEventType
import app.analytics2.AnalyticsViewModel
import app.analytics2.OnboardingCompleteEvent
import app.analytics2.OnboardingScreen
import app.analytics2.ScreenInfo
import base.BaseFragment
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseOnboardingFragment : BaseFragment() {

    private val viewModel: EmailVerificationViewModel by viewModel()

    /**
     * Koin scopes this to the host activity, unlike the fragment-scoped view model above.
     */
    private val analytics: AnalyticsViewModel by sharedViewModel()
    private val eventTracker: EventHandler by inject()






    /**
     * Every subclass inflates this same layout; subclasses vary only in how they show loading.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_confirm_email_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.trackScreen(requireActivity(), OnboardingScreen.VERIFIED_EMAIL)
        analytics.logEvent(requireActivity(), AnalyticsEventType.ONBOARDING_VERIFIED_EMAIL)
        eventTracker.track(ScreenInfo(10))
        eventTracker.track(OnboardingCompleteEvent(1))

        // The email is inserted into a format string; the safe call skips the update when the
        // title view is not found.
        viewModel.userEmail.observe(viewLifecycleOwner) {
            findViewCached<TextView?>(R.id.textViewTitle)?.text = getString(R.string.confirm_email_success_subtitle_format, it)
        }

        // Each emitted value, true or false, is passed through unchanged to the subclass.
        viewModel.onboardingComplete.observe(viewLifecycleOwner) { isOnboardingComplete ->
            setLoadingState(isOnboardingComplete)
        }
    }


    /**
     * Maps view ids to views already found; entries stay until clearViewCache runs.
     */
    var viewCache: LinkedHashMap<Int, View?> = LinkedHashMap()


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Finds a view by id in the fragment's view and caches every view it finds.
     *
     * @param id Resource identifier of the View.
     * @return The view with the given id if found, else null.
     */
    open fun <T : View?> findViewCached(id: Int): T {
        // A cache hit returns directly. On a miss the fragment's root view is searched and a
        // non-null match is stored. With no root view or no match, null is returned and nothing is
        // cached, so later calls search again.
        val view = viewCache.get(id) ?: view?.findViewById<View>(id)?.apply { viewCache.put(id, this) }
        return view as T
    }

    /**
     * Called with each onboardingComplete value; subclasses decide what loading looks like.
     */
    abstract fun setLoadingState(isLoading: Boolean)

    override fun unmaskViews(){
        for (view in arrayOf<View>(findViewCached<TextView>(R.id.textViewTitle), findViewCached<MaterialButton>(R.id.continueButton))) {
            FS.addClass(view, "fs-unmask")
        }
    }
}
