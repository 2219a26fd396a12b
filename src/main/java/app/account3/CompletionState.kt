package app.account3

/**
 * Where an onboarding checklist step stands.
 */
enum class CompletionState {
  INCOMPLETE,
  COMPLETE,
  FAILED
}
