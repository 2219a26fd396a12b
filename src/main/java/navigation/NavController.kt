package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/** Moves from the screen of [fragment]: starts activities, or puts another screen in the fragment's place. */
class NavController(val fragment: Fragment) {
    val context: Context
        get() = fragment.requireContext()

    fun startActivity(intent: Intent) {
        fragment.startActivity(intent)
    }

    /** Shows [next] in place of the current screen, which the back button returns to. */
    fun push(next: Fragment) {
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, next)
            .addToBackStack(null)
            .commit()
    }

    /** Shows [next] in place of the current screen, without a way back to it. */
    fun replace(next: Fragment) {
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, next)
            .commit()
    }
}
