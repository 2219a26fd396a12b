package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** Inflates an activity's view binding with the activity's layout inflater; names Forter navigation types. */
object ActivityBinder {
    private val navigationNames = arrayOf("PRODUCT", "ACCOUNT", "SEARCH", "CART", "CHECKOUT", "HELP", "APP")

    fun <T : ViewBinding> inflateBinding(activity: Activity, name: String, inflate: (LayoutInflater) -> T): Any =
        inflate(activity.layoutInflater)

    fun navigationName(navigationType: Int): String = navigationNames.getOrElse(navigationType) { "null" }
}
