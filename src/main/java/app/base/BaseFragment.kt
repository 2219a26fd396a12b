/*
 * Base fragment that calls the subclass's setUpViews once the view exists, then logs a FullStory
 * "Page Navigation" event. A private cache map is emptied from onDestroyView through
 * clearCachedViews, which subclasses may extend as long as they call super.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.fullstory.FS

abstract class BaseFragment: Fragment() {

    private var cachedViews: LinkedHashMap<Any, Any> = linkedMapOf()

    /*
    * OnViewCreated() lifecycle callback
    * */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so subclasses can use the created view.
        setUpViews()

        FS.event(
            "Page Navigation",
            mapOf(
                Pair<String, String>("pageName_str", "${this::class.simpleName}_Android")
            ))
    }


    /*
    * Set up views
    * */
    abstract fun setUpViews()

    /*
    * Clear cached views from the cache
    * */
    @CallSuper
    open fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }


}
