package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.squareup.moshi.JsonClass

/**
 * Create Account Payload data class
 */
@JsonClass(generateAdapter = true)
data class CreateAccountRequest(
    val email: String,
    val password: String,
    val isSpamAllowed: Boolean,
    val state: String? = null
)
