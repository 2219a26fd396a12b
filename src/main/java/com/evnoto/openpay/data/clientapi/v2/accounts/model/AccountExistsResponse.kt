package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.evnoto.openpay.data.entities.response.GeneralResponse

import com.squareup.moshi.JsonClass

/**
 * Check whether the account exists or not
 */
@JsonClass(generateAdapter = true)
data class AccountExistsResponse(
    val accountExists: Boolean
) : GeneralResponse()
