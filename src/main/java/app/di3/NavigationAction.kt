package app.di3

import android.content.Intent
import app.nav.NavController
import app.nav.NavDestination
import app.home.featured.FeaturedFragment
import app.onboarding2.StateHolder
import com.evnoto.openpay.presentation.home.HomeActivity
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.newplansummary.NewPlanSummaryActivity
import com.evnoto.openpay.presentation.newpreapproval.NewPreapprovalActivity
import com.evnoto.openpay.presentation.newprofile.SecurityActivity
import com.evnoto.openpay.presentation.payments.PaymentsFragment
import com.evnoto.openpay.presentation.profile.AccountActivity

class NavigationAction(
    val destination: Int,
) : NavDestination {

    override fun navigate(navController: NavController) {
        when(destination) {
            0 -> navController.addFragment(ContactSupportFragment())
            1 -> navController.startActivity(HomeActivity.IntentFactory.createIntent(navController.context))
            2 -> navController.addFragment(FeaturedFragment())
            3 -> (navController.context as? EmailActivity)?.finish()
            4 -> navController.startActivity(EmailActivity.IntentFactory.createIntent(navController.context))
            5 -> navController.navigateTo(StateHolder())
            6 -> (navController.context as? NewPlanSummaryActivity)?.finish()
            7 -> (navController.context as? NewPreapprovalActivity)?.finish()
            8 -> navController.startActivity(Intent(navController.context, SecurityActivity::class.java))
            9 -> navController.replaceFragment(PaymentsFragment())
            else -> navController.startActivity(Intent(navController.context, AccountActivity::class.java))
        }
    }

}
