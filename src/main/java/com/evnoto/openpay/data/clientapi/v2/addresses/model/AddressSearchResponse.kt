/*
 * Models an address search result: an isMore flag, an optional confidence string, a required list
 * of Suggestion entries each with a key, text and URL, plus inherited status fields.
 */
package com.evnoto.openpay.data.clientapi.v2.addresses.model

import com.evnoto.openpay.data.entities.response.GeneralResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressSearchResponse(
    val isMore: Boolean,
    val confidence: String?,
    val suggestions: List<Suggestion>,
) : GeneralResponse() {

    @JsonClass(generateAdapter = true)
    data class Suggestion(
        val addressKey: String?,
        val text: String?,
        val fullAddressUrl: String?,
    )

}
