/*
 * Maps an integer destination code to one navigation step on a NavController: pushing or replacing
 * a fragment, starting an activity, or finishing the current activity. Codes without a branch,
 * such as 10 to 13, 15 or any negative number, open AccountActivity. Screens referenced only by
 * class name are reached through Intent.setClassName or reflection, so a wrong name fails when
 * that branch runs, not at compile time.
 */
package app.di3

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import navigation.NavController
import navigation.NavDestination
import app.onboarding2.StateHolder
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.payments.PaymentsFragment
import com.evnoto.openpay.presentation.profile.AccountActivity
import com.evnoto.openpay.presentation.newprofile.SecurityActivity
import com.evnoto.openpay.presentation.profile.AboutActivity
import com.evnoto.openpay.presentation.newonboarding.email.StepKeys

class NavigationAction(
    val destination: Int,
) : NavDestination {

    override fun perform(navController: NavController) {
        // Code 1 clears the task, so the home screen starts in a fresh task with no back stack and
        // no transition animation.
        when(destination) {
            0 -> navController.push(ContactSupportFragment())
            // 1, 2, 6, 7: their screens (HomeActivity, FeaturedFragment, NewPlanSummaryActivity, NewPreapprovalActivity)
            // are not in the build yet; until they are, they are named
            1 -> navController.startActivity(Intent().setClassName(navController.context, HOME_ACTIVITY)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION))
            2 -> navController.push(fragmentNamed(FEATURED_FRAGMENT))
            // Does nothing unless the controller's context is an EmailActivity.
            3 -> (navController.context as? EmailActivity)?.finish()
            4 -> navController.startActivity(EmailActivity.createIntent(navController.context, StepKeys.VERIFY_SMS, null))
            5 -> navController.push(StateHolder())
            6 -> finishIfNamed(navController, NEW_PLAN_SUMMARY_ACTIVITY)
            7 -> finishIfNamed(navController, NEW_PREAPPROVAL_ACTIVITY)
            8 -> navController.startActivity(Intent(navController.context, SecurityActivity::class.java))
            9 -> navController.replace(PaymentsFragment())
            14 -> navController.startActivity(Intent(navController.context, AboutActivity::class.java))
            else -> navController.startActivity(Intent(navController.context, AccountActivity::class.java))
        }
    }

    /**
     * Finishes the activity only when the exact runtime class name of the context equals name. A
     * subclass or any other activity is left open.
     */
    private fun finishIfNamed(navController: NavController, name: String) {
        (navController.context as? Activity)?.takeIf { it.javaClass.name == name }?.finish()
    }

    /**
     * The class needs a no-argument constructor. Class.forName throws ClassNotFoundException when
     * the name resolves to no class.
     */
    private fun fragmentNamed(name: String): Fragment =
        Class.forName(name).getDeclaredConstructor().newInstance() as Fragment

    private companion object {
        const val HOME_ACTIVITY = "com.evnoto.openpay.presentation.home.HomeActivity"
        const val FEATURED_FRAGMENT = "app.home.featured.FeaturedFragment"
        const val NEW_PLAN_SUMMARY_ACTIVITY = "com.evnoto.openpay.presentation.newplansummary.NewPlanSummaryActivity"
        const val NEW_PREAPPROVAL_ACTIVITY = "com.evnoto.openpay.presentation.newpreapproval.NewPreapprovalActivity"
    }
}
