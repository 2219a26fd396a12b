package payments

/** Which of the Payments tab's lists a paged source or [PaymentsAdapter] serves: instalments still due, or past ones. */
enum class PaymentType { UPCOMING, PAST }
