package app.account3

sealed interface OnboardingStep {
  val completionState: CompletionState

  data class PersonalInfo(
    override val completionState: CompletionState
  ) : OnboardingStep

  data class Address(
    override val completionState: CompletionState
  ) : OnboardingStep

  data class BankCard(
    override val completionState: CompletionState
  ) : OnboardingStep

  data class IdCheck(
    override val completionState: CompletionState,
    val prerequisites: List<OnboardingStep>
  ) : OnboardingStep
}
