/*
 * Shows one of two alert dialogs as a navigation destination. perform builds the dialog on the
 * NavController's context, picks its text and buttons by mode, and gives the positive button a
 * click handler that receives this action itself.
 */
package lorvorio

import biometric.confirm.ConfirmClickListener
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.NoOpClickListener
import app.home.featured.DialogClickHandler
import app.navigation.NavController
import app.navigation.NavDestination
import app.preapprovals.OverwriteClickHandler
import viewmodel.AlertDialogBuilder

class DialogNavigationAction(private val callback: () -> Unit, private val mode: Int) :
    NavDestination {

    override fun perform(navController: NavController) {

        // Mode 0 gives the dialog saying the mobile number already exists, with a login button.
        // Any other value, not just 1, gives the preapproval overwrite warning with OK.
        if (mode == 0) {
            AlertDialogBuilder(navController.context).apply {
                setMessage(R.string.enter_mobile_number_label_mobile_number_exists)
                setPositiveButton(
                    R.string.enter_mobile_number_label_login,
                    DialogClickHandler(1, this@DialogNavigationAction)
                )
                setNegativeButton(ConfirmClickListener(1))
                show()
            }

        } else {
            AlertDialogBuilder(navController.context).apply {
                setTitle(R.string.preapprovals_overwrite_warning_dialog_title)
                setMessage(R.string.preapprovals_overwrite_warning_dialog_message)
                setPositiveButton(
                    android.R.string.ok,
                    OverwriteClickHandler(0, this@DialogNavigationAction)
                )
                // The overwrite warning's negative button gets a no-op listener, so extra handling
                // is attached only to OK.
                setNegativeButton(NoOpClickListener)
                show()
            }
        }
    }
}
