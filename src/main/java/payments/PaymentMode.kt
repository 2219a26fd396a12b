package payments

/** How a plan's instalments are paid: not known yet (DEFAULT), taken automatically on their dates, or paid by the customer. */
enum class PaymentMode { DEFAULT, AUTO_PAY, MANUAL }
