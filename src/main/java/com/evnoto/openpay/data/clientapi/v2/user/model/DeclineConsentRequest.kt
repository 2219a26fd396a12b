/*
 * Request body carrying the id of the consent content being declined.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclineConsentRequest(
    val consentContentId: Int
)
