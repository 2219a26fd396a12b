/*
 * Reads a user's profile from JSON and turns it into the app's UserProfile model. Gson fills the
 * nullable fields of UserProfileResponse, then toProfile copies them across, substituting defaults
 * for missing flags, reformatting the birth date and resolving the identity document type.
 */
package app.lodging

import app.payment2.IdentityDocumentType
import app.payment2.UserProfile
import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.evnoto.openpay.presentation.utils.DateUtils
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key the server omits arrives as null; androidAppDownloadLink,
 * iPhoneAppDownloadLink and systemDownMessage are read here but are not carried into UserProfile
 * by toProfile.
 */
data class UserProfileResponse(
    @SerializedName("address1")
    val address1: String?,
    @SerializedName("address2")
    val address2: String?,
    @SerializedName("addressPCode")
    val addressPCode: String?,
    @SerializedName("addressState")
    val addressState: String?,
    @SerializedName("addressSuburb")
    val addressSuburb: String?,
    @SerializedName("androidAppDownloadLink")
    val androidAppDownloadLink: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("emailId")
    val emailId: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("hasLinkedCreditCard")
    val hasLinkedCreditCard: Boolean?,
    @SerializedName("iPhoneAppDownloadLink")
    val iPhoneAppDownloadLink: String?,
    @SerializedName("isEmailConfirmed")
    val isEmailConfirmed: Boolean?,
    @SerializedName("isMobileVerified")
    val isMobileVerified: Boolean?,
    @SerializedName("isOnboardingComplete")
    val isOnboardingComplete: Boolean?,
    @SerializedName("isUserActive")
    val isUserActive: Boolean?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("genderID")
    val genderID: Int?,
    @SerializedName("systemDownMessage")
    val systemDownMessage: String?,
    @SerializedName("yearOfBirth")
    val yearOfBirth: String?,
    @SerializedName("document")
    val document: Document?
) : GeneralResponse() {
    // Builds the profile with uid fixed at 1 whatever the response holds. Null Boolean flags
    // become false, so a response lacking isEmailConfirmed yields an unconfirmed profile; string
    // fields and genderID pass through as they are, nulls included.
    fun toProfile(): UserProfile {
        // dateOfBirth is rewritten into dd/MM/yyyy through DateUtils, falling back to an empty
        // string whenever formatDateString returns null. documentType is null when document or its
        // documentTypeId is null; otherwise the id is converted with toInt and mapped through
        // IdentityDocumentType.fromResponseValue.
        return UserProfile(
            uid = 1,
            address1 = this.address1,
            address2 = this.address2,
            addressPCode = this.addressPCode,
            addressState = this.addressState,
            addressSuburb = this.addressSuburb,
            emailId = this.emailId,
            firstName = this.firstName,
            hasLinkedCreditCard = this.hasLinkedCreditCard ?: false,
            isEmailConfirmed = this.isEmailConfirmed ?: false,
            isMobileVerified = this.isMobileVerified ?: false,
            isOnboardingComplete = this.isOnboardingComplete ?: false,
            isUserActive = this.isUserActive ?: false,
            lastName = this.lastName,
            middleName = this.middleName,
            mobileNumber = this.mobileNumber,
            yearOfBirth = this.yearOfBirth,
            genderId = this.genderID,
            dateOfBirth = DateUtils.formatter.formatDateString(
                inputDate = this.dateOfBirth,
                targetFormat = "dd/MM/yyyy"
            ) ?: "",
            documentType = this.document?.documentTypeId?.let { IdentityDocumentType.fromResponseValue(it.toInt()) },
            documentNumber = this.document?.documentNumber
        )
    }

}
