package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.evnoto.openpay.data.entities.response.GeneralResponse

import com.squareup.moshi.JsonClass

/**
 * Create Account Response API
 */
@JsonClass(generateAdapter = true)
data class CreateAccountResponse(
    val customerId: Long
) : GeneralResponse()
