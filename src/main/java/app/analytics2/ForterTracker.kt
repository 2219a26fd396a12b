/*
 * ViewModel that reports screen views and taps to a TrackingManager, imported here as
 * ForterRepository. Both calls name the screen by the simple class name of the shown fragment, or
 * by the activity's class name when there is no fragment.
 */
package app.analytics2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.analytics.EventType
import analytics2.TrackingManager as ForterRepository

class ForterTracker(
    val forterRepository: ForterRepository
) : ViewModel() {

    companion object {
        /**
         * JvmStatic exposes this to Java callers as a static method. A null fragment yields the
         * activity's simple class name, for example "MainActivity".
         */
        @JvmStatic
        fun getScreenClassName(activity: FragmentActivity, fragment: Fragment?): String =
            fragment?.javaClass?.simpleName ?: activity.javaClass.simpleName
    }

    /** The screen shown: the fragment's name, or the activity's when it has none (navigation type ACCOUNT). */
    fun track(activity: FragmentActivity, fragment: Fragment?) {
        forterRepository.trackNavigation(1, getScreenClassName(activity, fragment))
    }

    fun trackTap(activity: AppCompatActivity) {
        // The fragment is always passed as null here, so a tap is attributed to the activity's
        // class name even while a fragment is on screen.
        val screenName = getScreenClassName(activity, null)
        forterRepository.trackAction(EventType.TAP, screenName)
    }
}
