/*
 * Backs the walkthrough screen: it supplies the carousel's page fragments and hands liveNavigator
 * a destination that opens the email screen.
 */
package walkthrough.explainer

import android.content.Intent
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import navigation.NavController
import navigation.NavDestination
import viewmodel.StateViewModel
import walkthrough.carousel.GetCarouselFragment
import walkthrough.carousel.WalkthroughPage
import walkthrough.explainer.ExplainerPageFragment.ExplainerPageFactory

/** View Model for the [ExplainerPageFragment]. */
internal class ExplainerViewModel : StateViewModel<GetCarouselFragment>() {
    /**
     * The list is built once on first access and kept for the view model's lifetime; its order
     * sets the carousel's page order.
     */
    val pages by lazy {
        listOf(
            ExplainerPageFactory.newInstanceForType(WalkthroughPage.SHOP),
            ExplainerPageFactory.newInstanceForType(WalkthroughPage.SPREAD_IT),
            ExplainerPageFactory.newInstanceForType(WalkthroughPage.PAY_SMARTER),
        )
    }

    /** Continues from the walkthrough to the email screen, where the user logs in or signs up. */
    fun continueToLogin() {
        // The destination only describes the step: EmailActivity starts when perform is later
        // called with a NavController, whose context builds the Intent.
        liveNavigator.navigate(object : NavDestination {
            override fun perform(navController: NavController) {
                navController.startActivity(Intent(navController.context, EmailActivity::class.java))
            }
        })
    }
}
