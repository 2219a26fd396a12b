/*
 * Carries the four non-null strings needed to replace a temporary password, serialized as JSON
 * through Moshi.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeTempPasswordRequest(
    val emailAddress: String,
    val newPassword: String,
    val tempPassword: String,
    val deviceSerial: String
)
