/*
 * Navigation destination for onboarding and payment flows, carrying one Parcelable payload whose
 * kind is fixed by which public constructor built it. perform reads the type code and either
 * returns a result to the calling activity, shows a ConfirmPaymentSheet fragment, or starts a new
 * activity through the NavController.
 */
package app.obdaren

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.account3.CreditCheckApplicationResult
import app.account3.PersonalInfo
import app.lodging.Payment
import com.evnoto.openpay.presentation.newonboarding.capturepersonalinfo.CapturePersonalInfoActivity
import com.evnoto.openpay.presentation.newpreapproval.NewPreapprovalActivity
import confirmpayment.ConfirmPaymentSheet
import extensions.buildPaymentIntent
import navigation.NavController
import navigation.NavDestination
import app.plans.PendingSolroNix

// type picks the destination: 0 returns personal info, 1 confirm payment sheet,
// 2 preapproval screen, 3 payment screen.
class NavigationCommand private constructor(
    val type: Int,
    val descriptor: Parcelable?
) : NavDestination {

    /**
     * The private primary constructor keeps type and descriptor consistent: each public
     * constructor pairs its payload class with its code, so the casts in perform match the
     * payload.
     */
    constructor(creditCheckApplicationResult: CreditCheckApplicationResult) :
        this(2, creditCheckApplicationResult)

    constructor(pendingSolroNix: PendingSolroNix) : this(1, pendingSolroNix)

    constructor(payment: Payment) : this(3, payment)

    constructor(personalInfo: PersonalInfo?) : this(0, personalInfo)

    override fun perform(navController: NavController) {

        when (type) {
            0 -> {
                val activity = navController.context

                // Only acts when the current context is CapturePersonalInfoActivity; from any
                // other context this command does nothing. The extra key matches what
                // CapturePersonalInfoContract.parseResult reads, and finishing delivers the result
                // to its launcher.
                if (activity is CapturePersonalInfoActivity) {
                    val intent = Intent().apply {
                        putExtra(
                            "extra_personal_info",
                            descriptor as PersonalInfo?
                        )
                    }

                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            1 -> {
                val test = ConfirmPaymentSheet().apply {
                    arguments = bundleOf(
                        "pendingSolroNix" to (descriptor as PendingSolroNix)
                    )
                }

                navController.navigateToFragment(test)
            }

            2 -> {
                val intent = Intent(
                    navController.context, NewPreapprovalActivity::class.java
                ).apply {
                    putExtra("arg_credit_check_result", descriptor as CreditCheckApplicationResult)
                }

                navController.startActivity(intent)
            }

            else -> {
                // Reached only for type 3, the one code not matched above that a constructor can
                // set.
                val intent = navController.context.buildPaymentIntent(
                    descriptor as Payment, true
                )

                navController.startActivity(intent)
            }
        }

    }

}
