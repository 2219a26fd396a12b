package app.obdaren

import android.content.Intent
import app.account3.CreditCheckApplicationResult
import navigation.NavController
import navigation.NavDestination

/** A credit check not approved in full: its result shows on the new pre-approval screen (named by class until it is in the build). */
class CreditResultDestination(private val result: CreditCheckApplicationResult) : NavDestination {
    override fun perform(navController: NavController) = navController.startActivity(
        Intent().setClassName(navController.context, "com.evnoto.openpay.presentation.newpreapproval.NewPreapprovalActivity")
            .putExtra("arg_credit_check_result", result)
    )
}
