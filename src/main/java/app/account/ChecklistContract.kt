/*
 * Declares the onboarding checklist operations: deriving a completion state from AccountDetails,
 * building the step list from that state, and judging completion.
 */
package app.account

import app.account3.AccountDetails
import app.account3.OnboardingCompletionState
import app.account3.OnboardingStep

interface ChecklistContract {
    fun buildChecklist(
        state: OnboardingCompletionState,
    ): ArrayList<OnboardingStep>

    fun isComplete(
        state: OnboardingCompletionState,
    ): Boolean

    fun toAccountState(accountDetails: AccountDetails): OnboardingCompletionState

}
