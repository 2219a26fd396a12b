/*
 * Closed set of four onboarding steps, each carrying an integer completion state; only the ID
 * check step lists other steps as prerequisites.
 */
package app.account3

sealed interface OnboardingStep {
  val completionState: Int

  data class PersonalInfoStep(
    override val completionState: Int
  ) : OnboardingStep

  data class AddressStep(
    override val completionState: Int
  ) : OnboardingStep

  data class BankCardStep(
    override val completionState: Int
  ) : OnboardingStep

  /**
   * Prerequisites may be of any step type, including another IdCheckStep.
   */
  data class IdCheckStep(
    override val completionState: Int,
    val prerequisites: List<OnboardingStep>
  ) : OnboardingStep
}
