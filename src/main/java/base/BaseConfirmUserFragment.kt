package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Base of the older sign-up's screens: the toolbar's title and back button, and the views FullStory may record. */
abstract class BaseConfirmUserFragment : BaseFragment() {

    open fun toolbarTitleResId(): Int = 0

    open fun showsBackButton(): Boolean = true

    open fun setupFullStoryViews() {
    }

    override fun unmaskViews() = setupFullStoryViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(showsBackButton())
            if (toolbarTitleResId() != 0) actionBar.setTitle(toolbarTitleResId())
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
