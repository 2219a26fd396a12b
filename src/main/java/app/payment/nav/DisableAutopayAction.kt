package app.payment.nav

import com.evnoto.openpay.R
import app.dispatch.CallbackDispatcher2
import dialog.LargeDialog
import navigation.NavController
import navigation.NavDestination

class DisableAutopayAction(
    private val callback: () -> Unit
) : NavDestination {

    override fun navigate(navController: NavController) {
        LargeDialog.Builder(navController.context)
            .create { builder ->
                builder.title = builder.context.getString(R.string.disable_autopay_dialog_title)
                builder.message = builder.context.getString(R.string.disable_autopay_dialog_message)
                builder.primaryActionText = builder.context.getString(R.string.disable_autopay_dialog_primary_action)
                builder.secondaryActionText = builder.context.getString(R.string.disable_autopay_dialog_secondary_action)
                builder.willSecondaryActionCancel = true
                builder.secondaryAction = CallbackDispatcher2(
                    19,
                    this
                )
            }
            .show()
    }

}
