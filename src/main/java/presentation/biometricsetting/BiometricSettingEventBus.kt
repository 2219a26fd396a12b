package presentation.biometricsetting

import kotlinx.coroutines.CoroutineScope

/** The answers the biometric-setting confirm sheet gives, passed to the security screen that asked. */
sealed class BiometricSettingEvent

/** The user agreed to turn biometric login on. */
object BiometricSettingAgreedEvent : BiometricSettingEvent()

/** The user closed the sheet without agreeing. */
object BiometricSettingCanceledEvent : BiometricSettingEvent()

/** Carries [BiometricSettingEvent]s from the confirm sheet to its subscribers. */
interface BiometricSettingEventBus {
    /** Calls [onEvent] with each event sent from now on, while [scope] is active. */
    fun subscribe(scope: CoroutineScope, onEvent: (BiometricSettingEvent) -> Unit)

    suspend fun send(event: BiometricSettingEvent)
}
