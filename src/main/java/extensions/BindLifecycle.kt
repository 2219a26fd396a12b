package extensions

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.widget.ProgressButton

/** While [loadingState] is true, the screen's progress buttons show their spinner; after, they are enabled again. */
fun Fragment.bindLifecycle(loadingState: LiveData<Boolean>) {
    loadingState.observe(viewLifecycleOwner, Observer { loading ->
        val state = if (loading == true) ProgressButton.ButtonState.LOADING else ProgressButton.ButtonState.ENABLED
        view?.let { setProgressButtons(it, state) }
    })
}

private fun setProgressButtons(view: View, state: ProgressButton.ButtonState) {
    if (view is ProgressButton) view.setState(state)
    else if (view is ViewGroup) for (i in 0 until view.childCount) setProgressButtons(view.getChildAt(i), state)
}
