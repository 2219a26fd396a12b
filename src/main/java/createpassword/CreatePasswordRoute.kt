package createpassword

import androidx.fragment.app.Fragment
import app.events.ConfigStore
import navigation.NavController
import navigation.NavDestination
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** A move of the create-password screen, sent on its navigation (state) channel. */
class CreatePasswordRoute(val destination: NavDestination) : ConfigStore() {

    object Binder : ViewBinder<CreatePasswordRoute> {
        override fun CreatePasswordRoute.bind(context: Any, viewModel: StateViewModel<*>?) {
            if (context is Fragment) destination.perform(NavController(context))
        }
    }
}
