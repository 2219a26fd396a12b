package uistate

import android.app.Activity
import screen.LifecycleHandler

/** Shows [state] on this screen through its [handler]. */
fun Activity.showState(state: Int, handler: LifecycleHandler) {
    handler.showState(state)
}
