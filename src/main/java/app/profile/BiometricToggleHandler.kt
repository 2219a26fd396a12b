/*
 * Forwards a toggle change to the adapter's onBiometricToggled callback, doing nothing when either
 * is null.
 */
package app.profile

import com.evnoto.openpay.presentation.newprofile.SecurityActivity

class BiometricToggleHandler(private val activity: SecurityActivity):(Boolean)->Unit {
    override fun invoke(enabled: Boolean) {
            activity.adapter?.onBiometricToggled?.invoke(enabled)
    }

}
