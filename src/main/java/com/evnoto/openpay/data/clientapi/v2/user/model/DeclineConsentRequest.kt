package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonClass as o_2

@o_2(generateAdapter = true)
data class DeclineConsentRequest(
    val consentContentId: Int
)
