/*
 * Writes the active, completed and total plan counts into the profile's plans text using the
 * user_plans format string, and makes the text visible.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Observer
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.newprofile.NewProfileActivity
import profileitems.UserPlans

class PlansObserver(private val activity: NewProfileActivity) : Observer<UserPlans?> {
    override fun onChanged(plans: UserPlans?) {
        // A null value leaves the previous text and visibility in place; the view is never hidden
        // here.
        plans ?: return

        val binding = activity.binding
        binding.textViewPlans.text =
            activity.getString(R.string.user_plans, plans.activeCount, plans.completedCount, plans.totalCount)
        binding.textViewPlans.visibility = View.VISIBLE
    }
}
