package screen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf

/** Keeps the state a screen shows across its recreation, and shows it with [show]. */
class LifecycleHandler(private val show: (Int) -> Unit) {
    var state: Int = NONE
        private set

    fun showState(state: Int) {
        this.state = state
        show(state)
    }

    companion object {
        const val NONE = -1
    }
}

/** Saves the handler's state with the activity, and shows it again when the activity is restored. */
fun ComponentActivity.attach(savedInstanceState: Bundle?, handler: LifecycleHandler) {
    savedStateRegistry.registerSavedStateProvider("screen_state") { bundleOf("state" to handler.state) }
    val restored = savedInstanceState?.let { savedStateRegistry.consumeRestoredStateForKey("screen_state") }
    val state = restored?.getInt("state", LifecycleHandler.NONE) ?: LifecycleHandler.NONE
    if (state != LifecycleHandler.NONE) handler.showState(state)
}
