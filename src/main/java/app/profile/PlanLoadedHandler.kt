/*
 * When the dashboard loads, this posts a FlowNavigationAction carrying it through the profile view
 * model's navigator.
 */
package app.profile

import app.lodging.UserDashboard
import app.navigation.FlowNavigationAction

class PlanLoadedHandler(private val viewModel: NewProfileViewModel): (UserDashboard) -> Unit {
    override fun invoke(dashboard: UserDashboard) {
            viewModel.navigator.navigate(FlowNavigationAction(dashboard, 3))
    }
}
