/*
 * One flag per onboarding stage, with ID check success and failure held as separate flags.
 */
package app.account3

data class OnboardingCompletionState(
  val isEmailVerified: Boolean,
  val isMobileVerified: Boolean,
  val isPersonalInfoCaptured: Boolean,
  val isAddressCaptured: Boolean,
  val isBankCardCaptured: Boolean,
  val isIdCheckCompleted: Boolean,
  val isIdCheckFailed: Boolean
)
