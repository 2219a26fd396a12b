/*
 * Immutable onboarding state with a single flag that defaults to false.
 */
package app.onboarding5

data class StartOnBoardingActivity(
  val isNewOnBoardingActive: Boolean = false
)
