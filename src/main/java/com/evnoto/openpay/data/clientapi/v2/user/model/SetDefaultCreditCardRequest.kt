/*
 * Request body that names one card by a required, non-null Long customerCardID.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetDefaultCreditCardRequest(
  val customerCardID: Long
)
