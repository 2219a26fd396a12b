package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** Inflates an activity's view binding with the activity's layout inflater. */
object ActivityBinder {
    fun <T : ViewBinding> inflateBinding(activity: Activity, name: String, inflate: (LayoutInflater) -> T): Any =
        inflate(activity.layoutInflater)
}
