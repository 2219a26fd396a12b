package account.state

import app.account3.AccountDetails
import app.account3.OnboardingCompletionState

/** Where the signed-in user stands in onboarding. */
sealed class UserState {
    object NotStarted : UserState()
    data class VerifyState(val onboardingCompletionState: OnboardingCompletionState) : UserState()
    data class OnboardedState(val name: AccountDetails.Name) : UserState()
}
