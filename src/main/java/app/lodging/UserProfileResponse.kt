package app.lodging

import app.payment2.IdentityDocumentType
import app.payment2.UserProfile
import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.evnoto.openpay.presentation.utils.DateUtils
import com.google.gson.annotations.SerializedName as b_2

data class UserProfileResponse(
    @b_2("address1")
    val address1: String?,
    @b_2("address2")
    val address2: String?,
    @b_2("addressPCode")
    val addressPCode: String?,
    @b_2("addressState")
    val addressState: String?,
    @b_2("addressSuburb")
    val addressSuburb: String?,
    @b_2("androidAppDownloadLink")
    val androidAppDownloadLink: String?,
    @b_2("dateOfBirth")
    val dateOfBirth: String?,
    @b_2("emailId")
    val emailId: String?,
    @b_2("firstName")
    val firstName: String?,
    @b_2("hasLinkedCreditCard")
    val hasLinkedCreditCard: Boolean?,
    @b_2("iPhoneAppDownloadLink")
    val iPhoneAppDownloadLink: String?,
    @b_2("isEmailConfirmed")
    val isEmailConfirmed: Boolean?,
    @b_2("isMobileVerified")
    val isMobileVerified: Boolean?,
    @b_2("isOnboardingComplete")
    val isOnboardingComplete: Boolean?,
    @b_2("isUserActive")
    val isUserActive: Boolean?,
    @b_2("lastName")
    val lastName: String?,
    @b_2("middleName")
    val middleName: String?,
    @b_2("mobileNumber")
    val mobileNumber: String?,
    @b_2("genderID")
    val genderID: Int?,
    @b_2("systemDownMessage")
    val systemDownMessage: String?,
    @b_2("yearOfBirth")
    val yearOfBirth: String?,
    @b_2("document")
    val document: Document?
) : GeneralResponse() {
    fun toProfile(): UserProfile {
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
