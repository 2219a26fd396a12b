/*
 * Broadcasts app events over a shared flow that subscribers collect, emitting from launched
 * coroutines so sendEvent returns without waiting for collectors.
 */
package eventbus

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppEventBus : EventBus {

    /**
     * With no replay buffer, events sent while nobody collects are dropped.
     */
    private val mutableEvents = MutableSharedFlow<AppEvent>()
    override val events = mutableEvents.asSharedFlow()

    init {
        // Logs the subscriber count each time it changes
        GlobalScope.launch { mutableEvents.subscriptionCount.collect(SubscriberCountLogger) }
    }

    override fun sendEvent(event: AppEvent) {
        GlobalScope.launch {
            mutableEvents.emit(event)
        }
    }

}
