/*
 * Request body for identity verification; only documentType is required, the other strings default
 * to null and isUniquenessCheckRequired to true.
 */
package com.evnoto.openpay.data.clientapi.v2.onboard.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyIdentityRequest(
    val documentType: String,
    val socialSecurityNumber: String? = null,
    val driversLicense: String? = null,
    val driversLicenseExpiry: String? = null,
    val driversLicenseState: String? = null,
    val isUniquenessCheckRequired: Boolean = true
)
