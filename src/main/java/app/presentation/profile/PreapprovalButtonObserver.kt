/*
 * Each AccountStatus emission sets a fresh pre-approval click listener on the apply button,
 * replacing the previous one; the status is cast but never read.
 */
package app.presentation.profile

import androidx.lifecycle.Observer
import app.payment2.AccountStatus
import com.evnoto.openpay.presentation.profile.ProfileActivity

class PreapprovalButtonObserver<T>(
    private val activity: ProfileActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as AccountStatus).let {
            activity.binding.buttonApplyForPreApproval.setOnClickListener(PreapprovalClickListener(activity))
        }
    }
}
