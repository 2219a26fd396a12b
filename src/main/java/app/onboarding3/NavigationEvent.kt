package app.onboarding3

import androidx.core.os.bundleOf
import app.account3.NewCardDetails
import app.login.LoginExistingUserFragment
import app.payment.billing.BillingAddressFragment2
import app.login.LoginFlowType
import navigation.NavController
import android.content.Context
import android.content.Intent
import app.account3.OnboardingStep
import app.home.SimpleWelcomeModel
import app.home.SpendingLimitModel
import app.lodging.Payment
import com.evnoto.openpay.presentation.newprofile.paymenttypelist.PaymentTypeListActivity
import com.evnoto.openpay.presentation.paymenttype.add.PaymentTypeAddActivity
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import navigation.NavDestination
import search.SearchableAvailabilityState

/**
 * A move the screen's view model asks for, chosen by its [payload]: an email address (the account exists)
 * opens the log-in screen for it; a state chosen outside sign-up goes back to the screen that asked for it; a new
 * card's details go on to its billing address; a tab is shown by the main screen.
 */
class NavigationEvent(val payload: Any?) : NavDestination {

    override fun perform(navController: NavController) {
        when (payload) {
            is String -> navController.push(LoginExistingUserFragment.newInstance(LoginFlowType.NORMAL, payload))
            is SearchableAvailabilityState -> navController.fragment.parentFragmentManager.popBackStack()
            is NewCardDetails -> navController.push(BillingAddressFragment2().apply { arguments = bundleOf("newCardDetails" to payload) })
            is Tab -> (navController.fragment.requireActivity() as BottomNavigationContract).navigateToTab(payload)
            is OnboardingStep -> navController.startActivity(checklistScreen(navController.context, payload))
            is Payment -> navController.startActivity(
                Intent().setClassName(navController.context, PAYMENT_DETAILS).putExtra("payment", payload).putExtra("paymentSection", true)
            )
            is SpendingLimitModel, is SimpleWelcomeModel -> navController.startActivity(Intent().setClassName(navController.context, PREAPPROVAL))
        }
    }
}

// The screens the home dashboard opens that come with other jobs (personal details, address, identity, payment
// details, pre-approval): named by class until each is in the build, as the splash names the main screen.
private const val SCREENS = "com.evnoto.openpay.presentation"
private const val PAYMENT_DETAILS = "$SCREENS.payments.PaymentDetailsActivity"
private const val PREAPPROVAL = "$SCREENS.preapproval.PreapprovalActivity"

/** The screen of a checklist step: a completed card step lists the cards, the others capture what is missing. */
private fun checklistScreen(context: Context, step: OnboardingStep): Intent = when (step) {
    is OnboardingStep.PersonalInfoStep -> Intent().setClassName(context, "$SCREENS.newonboarding.capturepersonalinfo.CapturePersonalInfoActivity")
    is OnboardingStep.AddressStep -> Intent().setClassName(context, "$SCREENS.newonboarding.address.OnboardingCaptureAddressActivity")
        .putExtra("isEditing", step.completionState == 2)
    is OnboardingStep.BankCardStep -> if (step.completionState == 2) Intent(context, PaymentTypeListActivity::class.java)
        else PaymentTypeAddActivity.IntentFactory.createIntent(context, AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD)
    is OnboardingStep.IdCheckStep -> Intent().setClassName(context, "$SCREENS.newonboarding.captureidentityinfo.CaptureIdentityInfoActivity")
}
