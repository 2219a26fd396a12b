package extensions

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Passes the next value of this LiveData to [onValue] once, then stops observing for [owner]. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, onValue: (T) -> Unit) {
    observe(owner, Observer { value ->
        removeObservers(owner)
        onValue(value)
    })
}

/** The activity's content view. */
fun Activity.rootView(): View = findViewById(android.R.id.content)
