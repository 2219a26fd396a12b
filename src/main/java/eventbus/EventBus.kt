/*
 * Contract for posting app events and observing them as a shared flow.
 */
package eventbus

import kotlinx.coroutines.flow.SharedFlow

interface EventBus {
    fun sendEvent(event: AppEvent)
    val events: SharedFlow<AppEvent>
}
