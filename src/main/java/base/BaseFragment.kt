package base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

/** Base of the newer screens: once the view is created, the screen unmasks the views FullStory may record. */
abstract class BaseFragment : Fragment() {

    open fun unmaskViews() {
    }

    /** Forgets the views a screen found and kept (its view is gone). */
    open fun clearViewCache() {
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unmaskViews()
    }
}
