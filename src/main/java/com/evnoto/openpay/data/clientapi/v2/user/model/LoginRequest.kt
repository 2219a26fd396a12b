package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonClass

/**
 * Login payload of seven required strings, which Moshi reads and writes through
 * LoginRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    val userName: String,
    val password: String,
    val deviceSerial: String,
    val operatingSystem: String,
    val operatingSystemVersion: String,
    val deviceModel: String,
    val mobileAppVersion: String
)
