package app.ui.confirmuser

import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.navigation.ActionHandler
import app.navigation.ActionListener
import navigation.NavDestination
import utils.ActivityUtils
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment

/**
 * Hides the keyboard and passes each received destination on to the callback.
 *
 * @param callback An object which propagates the events to the parent fragment.
 * @param fragment The [ConfirmUserAddressFragment] that represents the user-facing page.
 */
class ConfirmResultObserver(
    callback: ActionHandler,
    private val fragment: ConfirmUserAddressFragment
) : Observer<NavDestination> {
    private val callback: ActionListener = callback

    override fun onChanged(destination: NavDestination?) {
        // Hide the keyboard before handing the destination to the callback
        val context: Context = fragment.requireContext()
        val binding: LinearLayout = fragment.binding.root

        ActivityUtils.hideKeyboard(context, binding)
        callback.onAction(destination)
    }
}
