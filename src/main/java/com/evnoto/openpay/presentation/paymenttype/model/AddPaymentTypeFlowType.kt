package com.evnoto.openpay.presentation.paymenttype.model

/** Why the add-card screens (PaymentTypeAddActivity) were opened: the customer's first card, or another one. */
enum class AddPaymentTypeFlowType {
    ADD_FIRST_BANK_CARD,
    ADD_ANOTHER_BANK_CARD
}
