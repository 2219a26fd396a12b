/*
 * One navigation destination type whose behaviour is chosen by an integer mode that the
 * constructor sets, with an untyped payload that the chosen branch casts back. Modes 0 and 2
 * return a result from the current screen and finish it, and modes 1 and 3 start screens. Any
 * other mode asks the user to confirm a preapproval. The payload type must match the mode, because
 * each branch casts it and a mismatch throws when perform runs.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.newonboarding.address.OnboardingCaptureAddressActivity
import com.evnoto.openpay.presentation.paymenttype.add.PaymentTypeAddActivity
import com.evnoto.openpay.presentation.preapproval.PreapprovalActivity
import com.evnoto.openpay.presentation.utils.NoOpClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType as AnalyticsEvent
import app.account3.AddressLocationDetails
import app.account3.CardSummary
import navigation.NavController
import navigation.NavDestination
import app.preapproval.PreapprovalResult
import app.lodging.UserDashboard

class FlowNavigationAction : NavDestination {
    constructor(flowType: AnalyticsEvent)
    {
        this.payload = flowType
        this.mode = 1
    }

    /**
     * Whichever constructor runs sets this once, and the parcelable, preapproval and no-argument
     * constructors allow it to be null.
     */
    val payload : Any?
    var mode : Int = 0
    constructor(cardSummary: CardSummary)
    {
        this.mode = 2
        this.payload = cardSummary
    }

    constructor(result: PreapprovalResult?) {
        this.mode = 4
        payload = result
    }

    /**
     * Lets a caller pick any mode, including 0, which no other constructor sets, and a payload of
     * the wrong type for that mode fails on the cast.
     */
    constructor(parcelable: Parcelable?, mode: Int)
    {
        this.mode = mode
        this.payload = parcelable
    }

    // Opens the preapproval screen without a dashboard
    constructor() : this(null, 3) {
    }

    override fun perform(navController: NavController) {
        when(mode)
        {
            0 ->
            {
                val context = navController.context
                // Outside the address capture screen this branch does nothing, and inside it sets
                // RESULT_OK with the address under the key AddressCaptureContract reads, then
                // finishes.
                if(context is OnboardingCaptureAddressActivity) {
                    with(context)
                    {
                        val result = Intent().apply {
                            putExtra("extra_address_details", payload as AddressLocationDetails?)
                        }
                        setResult(
                            Activity.RESULT_OK,
                            result
                        )
                        finish()
                    }

                }
            }
            1 -> {
                val intent = PaymentTypeAddActivity.IntentFactory.createIntent(navController.context, payload as AnalyticsEvent)
                navController.startActivity(intent)
            }
            2 -> {

                val context = navController.context
                val result = Intent().apply {
                    putExtra("cardSummary", payload as CardSummary)
                }
                // Only the add-payment-type screen gets result code 2002 and the card summary, and
                // from any other context the prepared intent is dropped.
                if(context is PaymentTypeAddActivity) {
                    with(context)
                    {
                        setResult(2002, result)
                        finish()
                    }
                }
            }
            3 ->
            {
                navController.startActivity(PreapprovalActivity.IntentBuilder.createIntent(
                    navController.context,
                    payload as UserDashboard?))
            }
            else ->
            {
                // Mode 4 and any unlisted value reach this dialog, where cancel does nothing and a
                // null result makes OK do nothing too.
                MaterialAlertDialogBuilder(navController.context).apply {
                    setTitle(R.string.pre_approval_are_you_sure_title)
                    setMessage(R.string.pre_approval_are_you_sure_message)
                    // OkClickListener case 1: the customer confirms
                    setPositiveButton(android.R.string.ok) { _, _ -> (payload as PreapprovalResult?)?.onConfirmed() }
                    setNegativeButton(android.R.string.cancel, NoOpClickListener)
                    show()
                }
            }
        }
    }
}
