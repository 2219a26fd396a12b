/*
 * Each time the host resumes, this observer launches a coroutine that asks the enrolment use case
 * whether enrolment was already shown, and posts a BiometricNavigation event to enrolmentResult
 * only when it was not. The host observes that event and acts on it.
 */
package com.evnoto.openpay.presentation.features.biometric

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.biometric.BiometricEnrollment
import biometric.confirm.BiometricNavigation
import com.evnoto.openpay.presentation.utils.EventLiveData
import kotlinx.coroutines.launch

/** Emits an enrolment event on resume when the biometric enrolment has not been shown yet. */
class BiometricEnrolmentDelegation(
    private val enrollmentUseCase: BiometricEnrollment,
) : LifecycleObserver {

    /**
     * Must be assigned before ON_RESUME reaches this observer, otherwise reading the lateinit
     * property in onResume throws.
     */
    lateinit var coroutineScope: LifecycleCoroutineScope

    val enrolmentResult: EventLiveData<BiometricNavigation> = EventLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        coroutineScope.launch {
            if (enrollmentUseCase.checkBiometricEnrollmentShowed().not()) {
                enrolmentResult.setValue(BiometricNavigation())
            }
        }
    }
}
