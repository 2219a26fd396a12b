package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/** Moves from the screen of [fragment]: starts activities. */
class NavController(val fragment: Fragment) {
    val context: Context
        get() = fragment.requireContext()

    fun startActivity(intent: Intent) {
        fragment.startActivity(intent)
    }
}
