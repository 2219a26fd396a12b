/*
 * Feeds each observed value, cast to Gender, into the account screen's personal-details layout as
 * its style model.
 */
package app.presentation.profile

import androidx.lifecycle.Observer
import app.payment2.Gender
import com.evnoto.openpay.presentation.profile.AccountActivity

class AccountCreditCheckObserver<T>(
    private val activity: AccountActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        activity.binding.layoutUserPersonalDetails.setStyleModel(t as Gender)
    }
}
