package creditcheck

/**
 * Outcome of a credit check, as the backend sends it in ApplyForCreditCheckResponse.outcome.
 */
enum class Outcome {
    NOT_REQUIRED,
    UNKNOWN
}
