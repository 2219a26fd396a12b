package creditcheck

/** Outcome of a credit check, as the clientapi v2 credit-check response names it ("outcome"). */
enum class Outcome {
    APPROVED,
    NOT_REQUIRED,
    UNKNOWN
}
