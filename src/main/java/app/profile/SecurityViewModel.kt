/*
 * Builds the list of security options for a profile screen and turns user choices into navigation,
 * prompt events and stored biometric settings. The init block fills options once in a coroutine
 * and subscribes to the biometric setting event bus. Switching biometrics on only navigates; an
 * agreed or canceled event coming back over the bus then fires the biometric or password prompt.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricAuthSetting
import app.config2.FeatureAuthority
import logging.Logger2
import navigation.LiveNavigator
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.EventLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import presentation.biometricsetting.BiometricSettingAgreedEvent
import presentation.biometricsetting.BiometricSettingCanceledEvent
import presentation.biometricsetting.BiometricSettingEventBus
import presentation.biometricsetting.BiometricSettingNavigation

class SecurityViewModel(
    private val biometricSupported: Boolean,
    private val useCase: BiometricAuthSetting,
    private val biometricSettingEventBus: BiometricSettingEventBus,
    private val featureAuthority: FeatureAuthority,
) : ViewModel() {

    val navigationEvents = LiveNavigator(null)
    val options = MutableLiveData<List<SecurityOptionItem>>()

    val biometricPrompt = EventLiveData<Unit>()
    val passwordPrompt = EventLiveData<Unit>()

    val messageEvents = EventLiveData<Int>()

    init {
        // viewModelScope runs on the main dispatcher, so LiveData values are set directly; the
        // handler only logs, so a failure leaves options unset.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Logger2.tag("SecurityViewModel").error("loadOptions exception", e)
        }) {
            options.value = ArrayList<SecurityOptionItem>().apply {
                add(SecurityOptionItem(R.string.profile_security_password_title, R.string.profile_security_password_subtitle).apply {
                    onClick = {
                        navigationEvents.navigate(BiometricSettingNavigation(8))
                    }
                })

                // Without device support or the feature flag, the list holds only the password
                // item.
                if (biometricSupported && featureAuthority.isEnabled()) {
                    // Suspends to read the stored setting, so the list is published with the
                    // switch already in place.
                    add(buildBiometricSecurityActionItem())
                }
            }
        }

        // Collection stops when the view model is cleared; any other event type is ignored.
        biometricSettingEventBus.subscribe(viewModelScope) { event ->
            when (event) {
                is BiometricSettingAgreedEvent -> biometricPrompt.value = null
                is BiometricSettingCanceledEvent -> passwordPrompt.value = null
            }
        }
    }

    /** Stores the biometric login setting (turned on once the prompt succeeded). */
    fun setBiometricEnabled(enabled: Boolean) {
        // Failures are only logged, so the caller gets no signal that the write failed.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Logger2.tag("SecurityViewModel").error("changeBiometricSetting exception", e)
        }) {
            useCase.setBiometricAuthEnabled(enabled)
        }
    }

    private suspend fun buildBiometricSecurityActionItem() = SecurityOptionItem(
        R.string.profile_security_biometric_title, R.string.profile_security_biometric_subtitle
    ).apply {
        checked = useCase.checkBiometricAuthEnabled()
        // Switching on stores nothing yet and navigates to the setting flow; switching off writes
        // false at once without a prompt.
        onCheckedChange = { checked ->
            if (checked) {
                navigationEvents.navigate(BiometricSettingNavigation(0))
            } else {
                viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                    Logger2.tag("SecurityViewModel").error("changeBiometricSetting exception", e)
                }) {
                    useCase.setBiometricAuthEnabled(false)
                }
            }
        }
    }
}
