package base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/** Base of the newer screens: once the view is created, the screen unmasks the views FullStory may record. */
abstract class BaseFragment : Fragment() {

    open fun unmaskViews() = applyFullStoryMasks()

    /** The older screens' name for [unmaskViews]. */
    open fun applyFullStoryMasks() {
    }

    /** Whether the activity's toolbar shows with this screen (null: as it is). */
    open fun isToolbarVisible(): Boolean? = null

    /** The screen's page in the older screens' numbering (nothing in the build reads it). */
    open fun getPageType(): Int = 0

    /** Forgets the views a screen found and kept (its view is gone). */
    open fun clearViewCache() {
    }

    /** Goes back to the screen of type [T] on the navigation back stack, else at least off [atLeast]. */
    inline fun <reified T : Fragment> popto(@IdRes atLeast: Int) {
        val navController = NavHostFragment.findNavController(this)
        val target = navController.graph.firstOrNull { (it as? FragmentNavigator.Destination)?.className == T::class.java.name }
        if (target == null || !navController.popBackStack(target.id, false)) navController.popBackStack(atLeast, true)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isToolbarVisible()?.let { visible ->
            (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.apply { if (visible) show() else hide() }
        }
        unmaskViews()
    }
}
