/*
 * Logs each subscriber count emitted by the event bus's subscription-count flow.
 */
package eventbus

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

object SubscriberCountLogger : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        Logger2.log("EventBus subscribers Count ${value}")
    }
}
