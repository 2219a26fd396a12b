package status

import app.presentation.profile.UserProfileViewModel.ScreenState
import com.evnoto.openpay.presentation.home.HomeFragment

/**
 * Posted by the older home once the account's status is known: a customer who has not finished onboarding
 * ([isVerified] false) sees the steps card, any other the upcoming payments, or the note that there are none.
 */
class StatusUpdateRunnable(private val isVerified: Boolean, private val fragment: HomeFragment) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        fragment.updateState(
            when {
                !isVerified -> ScreenState.NOT_COMPLETED
                fragment.payments.isEmpty() -> ScreenState.NO_PAYMENTS
                else -> ScreenState.HAS_PAYMENTS
            },
            false
        )
    }
}
