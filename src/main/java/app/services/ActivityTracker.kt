/*
 * Keeps a weak reference to the most recently resumed FragmentActivity, so holders can reach the
 * current screen without keeping it alive.
 */
package app.services

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

class ActivityTracker() : Application.ActivityLifecycleCallbacks {
    var activityRef: WeakReference<FragmentActivity>? = null
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        (activity as? FragmentActivity)?.let {
            activityRef = WeakReference(it)
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        (activity as? FragmentActivity)?.let {
            // This clears only when the destroyed activity is the one held, so a later screen that
            // resumed first stays tracked, and after clearing activityRef stays non-null while
            // get() returns null.
            if (activityRef?.get() == it) activityRef?.clear()
        }
    }
}
