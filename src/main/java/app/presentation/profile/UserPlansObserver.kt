/*
 * Renders each observed plans summary as the user-plans text, destructuring it by position into
 * total, active and completed, which fill the string resource's arguments in that order.
 */
package app.presentation.profile

import androidx.lifecycle.Observer
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.profile.ProfileActivity
import app.home.featured.PlansViewModel

class UserPlansObserver<T>(
    private val activity: ProfileActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as PlansViewModel.PlansSummary).let { plans ->
            val (total, active, completed) = plans
            activity.binding.textViewUserPlans.text = activity.getString(R.string.user_plans, total, active, completed)
        }
    }
}
