package navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Moves from the screen of [fragment] (or of an activity's own screen, see screen.setupScreen): starts activities,
 * or puts another screen in the fragment's place (in the activity's content view).
 */
class NavController private constructor(private val host: Fragment?, private val activity: FragmentActivity?) {
    constructor(fragment: Fragment) : this(fragment, null)
    constructor(activity: FragmentActivity) : this(null, activity)

    val fragment: Fragment
        get() = host ?: error("navigating from an activity's screen, not a fragment's")

    val context: Context
        get() = host?.requireContext() ?: activity!!

    fun startActivity(intent: Intent) {
        if (host != null) host.startActivity(intent) else activity!!.startActivity(intent)
    }

    /** Shows [next] in place of the current screen, which the back button returns to. */
    fun push(next: Fragment) {
        manager().beginTransaction()
            .replace(containerId(), next)
            .addToBackStack(null)
            .commit()
    }

    /** Shows [next] in place of the current screen, without a way back to it (back goes to the screen before it). */
    fun replace(next: Fragment) {
        if (manager().backStackEntryCount > 0) {
            manager().popBackStack()
            return push(next)
        }
        manager().beginTransaction()
            .replace(containerId(), next)
            .commit()
    }

    /** Shows [next]: a dialog (a bottom sheet) over the current screen, any other screen in its place. */
    fun navigateToFragment(next: Fragment) {
        if (next is DialogFragment) next.show(manager(), null) else push(next)
    }

    /** Hands [result] back to the screen that listens for [requestKey] (under the same key) and returns to it. */
    fun navigateTo(requestKey: String, result: Any?) {
        manager().setFragmentResult(requestKey, bundleOf(requestKey to result))
        manager().popBackStack()
    }

    private fun manager() = host?.parentFragmentManager ?: activity!!.supportFragmentManager

    private fun containerId() = host?.id ?: android.R.id.content
}
