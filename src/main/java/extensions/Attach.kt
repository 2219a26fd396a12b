package extensions

import analytics2.TrackingManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics2.ForterTracker
import org.koin.android.ext.android.get

/** Records the screen the fragment shows with Forter, as the screens that track their own do (ExploreFragment). */
fun Fragment.attach() {
    get<TrackingManager>().trackNavigation(3, ForterTracker.getScreenClassName(requireActivity(), this))
}

/** Records the screen the activity shows with Forter. */
fun FragmentActivity.attach() {
    get<TrackingManager>().trackNavigation(3, ForterTracker.getScreenClassName(this, null))
}
