package app.data

import com.evnoto.openpay.data.entities.request.BaseRequest
import com.google.gson.annotations.SerializedName

/** Legacy Core User/CreateUser: the older one-shot sign-up's account, with its address, birthday and (when the DVS check is on) its ID. */
data class UserCreateRequest(
    @SerializedName("addressLine2") val addressLine2: String,
    @SerializedName("addressLine1") val addressLine1: String,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("state") val state: String,
    @SerializedName("suburb") val suburb: String,
    @SerializedName("isTempCustomer") val isTempCustomer: Boolean,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("otherNames") val otherNames: String,
    @SerializedName("genderID") val genderId: Int,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("mobileNumber") val mobileNumber: String,
    @SerializedName("emailAddress") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("documentType") val documentType: Int?,
    @SerializedName("driversLicense") val driversLicense: String?,
    @SerializedName("driversLicenseState") val driversLicenseState: String?,
    @SerializedName("driversLicenseCardNumber") val driversLicenseCardNumber: String?,
    @SerializedName("driversLicenseExpiry") val driversLicenseExpiry: String?,
    @SerializedName("medicareNumber") val medicareNumber: String?,
    @SerializedName("medicareReferenceNumber") val medicareReferenceNumber: String?,
    @SerializedName("medicareExpiry") val medicareExpiry: String?,
    @SerializedName("medicareCardColor") val medicareCardColor: String?,
    @SerializedName("medicareMiddleNameOrInitial") val medicareMiddleName: String?,
    @SerializedName("passportNumber") val passportNumber: String?,
    @SerializedName("passportExpiry") val passportExpiry: String?,
    @SerializedName("requestID") val requestId: String?,
) : BaseRequest()
