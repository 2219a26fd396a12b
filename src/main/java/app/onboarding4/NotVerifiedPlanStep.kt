/*
 * Gives a fixed label and summary that describe the not-verified plan-creation step.
 */
package app.onboarding4

import account.api.Described

object NotVerifiedPlanStep : Described {
    override val label = "InstoreOnboardingIncompleteFragment"
    override val summary = "Create plan - Not verified"
}
