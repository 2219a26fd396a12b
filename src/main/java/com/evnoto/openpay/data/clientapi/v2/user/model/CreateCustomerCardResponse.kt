/*
 * Response to creating a customer card, adding the new card's id to GeneralResponse's fields.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.evnoto.openpay.data.entities.response.GeneralResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCustomerCardResponse(
    val customerCardID: Long
) : GeneralResponse()
