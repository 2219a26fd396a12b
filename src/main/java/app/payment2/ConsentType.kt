package app.payment2

/** A consent the customer accepts or declines; [id] is the consent content id the API takes. */
enum class ConsentType(val id: Int) {
    MARKETING(1),
    CREDIT_CHECK(2),
    LOAN_PLAN_AGREEMENT(3)
}
