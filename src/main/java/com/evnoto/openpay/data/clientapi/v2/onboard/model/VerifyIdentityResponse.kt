/*
 * Result of an identity verification call, also carrying the status fields it inherits from
 * GeneralResponse.
 */
package com.evnoto.openpay.data.clientapi.v2.onboard.model

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyIdentityResponse(
        val isUserVerified: Boolean,
        val attemptsRemainingCount: Int,
        val message: String? = null,
        val exceptionId: Int
): GeneralResponse()
