/*
 * Navigation destination that, when performed, shows a large dialog about disabling autopay, with
 * every text read from string resources via the controller's context.
 */
package app.payment.nav

import com.evnoto.openpay.R
import dialog.LargeDialog
import navigation.NavController
import navigation.NavDestination

class DisableAutopayAction(
    private val callback: () -> Unit
) : NavDestination {

    override fun perform(navController: NavController) {
        LargeDialog.Builder(navController.context)
            .create { builder ->
                builder.title = builder.context.getString(R.string.disable_autopay_dialog_title)
                builder.message = builder.context.getString(R.string.disable_autopay_dialog_message)
                builder.primaryActionText = builder.context.getString(R.string.disable_autopay_dialog_primary_action)
                builder.secondaryActionText = builder.context.getString(R.string.disable_autopay_dialog_secondary_action)
                builder.willSecondaryActionCancel = true
                // Only the secondary action is wired to the callback; the primary action gets text
                // but no handler here.
                builder.secondaryAction = LargeDialog.Action { callback() }
            }
            .show()
    }

}
