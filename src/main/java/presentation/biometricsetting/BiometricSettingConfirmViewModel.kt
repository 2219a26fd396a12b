package presentation.biometricsetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * The biometric-setting confirm sheet's state: agreeing sends [BiometricSettingAgreedEvent] and closes the sheet
 * ([navigationEvents]); a sheet closed otherwise sends [BiometricSettingCanceledEvent].
 */
class BiometricSettingConfirmViewModel(private val eventBus: BiometricSettingEventBus) : ViewModel() {
    var skipCancelEvent = false
    val navigationEvents = MutableLiveData<Unit?>()

    fun onAgreed() {
        skipCancelEvent = true
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Logger2.tag("BiometricSettingConfirm").error("send agreed", e) }) {
            eventBus.send(BiometricSettingAgreedEvent)
        }
        navigationEvents.value = null
    }

    /** The sheet went away: unless the user agreed, the screen that asked hears it was cancelled. */
    fun onDismissed() {
        if (skipCancelEvent) return
        skipCancelEvent = true
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { eventBus.send(BiometricSettingCanceledEvent) }
    }
}
