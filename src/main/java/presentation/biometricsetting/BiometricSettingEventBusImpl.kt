package presentation.biometricsetting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** A [BiometricSettingEventBus] over a shared flow: each subscriber gets the events sent after it subscribed. */
class BiometricSettingEventBusImpl : BiometricSettingEventBus {

    private val events = MutableSharedFlow<BiometricSettingEvent>()

    override fun subscribe(scope: CoroutineScope, onEvent: (BiometricSettingEvent) -> Unit) {
        scope.launch { events.collect { onEvent(it) } }
    }

    override suspend fun send(event: BiometricSettingEvent) {
        events.emit(event)
    }
}
