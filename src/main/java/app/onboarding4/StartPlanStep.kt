/*
 * Gives a fixed label and summary that describe the start-plan step.
 */
package app.onboarding4

import account.api.Described

object StartPlanStep : Described {
    override val label = "InstoreStartPlanFragment"
    override val summary = "Create plan - Start plan"
}
