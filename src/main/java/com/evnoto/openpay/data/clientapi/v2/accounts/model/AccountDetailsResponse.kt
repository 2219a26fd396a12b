/*
 * Describes the account details payload: a block of personal details whose fields may all be null,
 * and a block of customer statuses whose fields are all non-nullable. It extends GeneralResponse,
 * whose status fields its adapter assigns after construction rather than through this constructor.
 */
package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailsResponse(
    val personalDetails: PersonalDetails,
    val customerStatuses: CustomerStatuses
) : GeneralResponse() {

    @JsonClass(generateAdapter = true)
    data class PersonalDetails(
        val emailAddress: String?,
        val firstName: String?,
        val middleName: String?,
        val lastName: String?,
        val dateOfBirth: String?,
        @Json(name = "genderID") val genderId: Int?
    )

    /**
     * The Json annotations map wire keys ending in ID, such as customerID, onto the Id-suffixed
     * Kotlin properties.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerStatuses(
        val statusId: Int,
        val appId: Long,
        @Json(name = "customerID") val customerId: Long,
        @Json(name = "externalID") val externalId: String,
        val isEmailVerified: Boolean,
        val isMobileVerified: Boolean,
        val isNameCaptured: Boolean,
        val isDateOfBirthCaptured: Boolean,
        val isAddressCaptured: Boolean,
        val hasLinkedCreditCard: Boolean,
        @Json(name = "identityCheckStatusID") val identityCheckStatusId: Int,
        val hasRemainingIdVerificationAttempts: Boolean
    )
}
