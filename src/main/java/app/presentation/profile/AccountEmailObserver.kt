/*
 * Shows each observed value, cast to String, as the hint text of the account screen's
 * personal-details layout.
 */
package app.presentation.profile

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.profile.AccountActivity

class AccountEmailObserver<T>(
    private val activity: AccountActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        activity.binding.layoutUserPersonalDetails.setHintText(t as String)
    }
}
