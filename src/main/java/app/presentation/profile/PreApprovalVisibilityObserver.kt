/*
 * Shows or hides the pre-approval divider and apply button together from each observed Boolean:
 * true makes both visible, and false sets both to GONE so they take no layout space.
 */
package app.presentation.profile

import android.view.View
import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.profile.ProfileActivity

class PreApprovalVisibilityObserver<T>(
    private val activity: ProfileActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Boolean).let { isPreapprovalEnabled ->
            activity.binding.viewDividerForPreApproval.visibility = if (isPreapprovalEnabled) View.VISIBLE else View.GONE
            activity.binding.buttonApplyForPreApproval.visibility = if (isPreapprovalEnabled) View.VISIBLE else View.GONE
        }
    }
}
