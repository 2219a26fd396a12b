/*
 * On tap, starts the pre-approval screen with the user dashboard read from the profile's user
 * data.
 */
package app.presentation.profile

import android.view.View
import app.home.featured.PlansViewModel
import com.evnoto.openpay.presentation.preapproval.PreapprovalActivity
import com.evnoto.openpay.presentation.profile.ProfileActivity

class PreapprovalClickListener(
    private val activity: ProfileActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The value is read at click time and must be a PlansViewModel, or the cast throws.
        val dashboard = (activity.userDataViewModel.value as PlansViewModel).userDashboard

        activity.startActivity(PreapprovalActivity.IntentBuilder.createIntent(activity, dashboard))
    }
}
