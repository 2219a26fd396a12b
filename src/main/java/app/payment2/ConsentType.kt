package app.payment2

/** The consents a customer accepts or declines (User/AcceptConsent, User/DeclineConsent); [id] is the consent content id. */
enum class ConsentType(val id: Int) {
    MARKETING(1),
    CREDIT_CHECK(2),
    LOAN_PLAN_AGREEMENT(3)
}
