/*
 * Error body of the client API: a required numeric code and an optional message.
 */
package com.evnoto.openpay.data.clientapi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientApiError(val code: Int, val message: String?)
