/*
 * Gathers an identity document's number and type together with per-type details (licence state
 * code, health card colour, expiry and reference, passport country), each nullable and defaulting
 * to null, mapped from the annotated JSON keys.
 */
package app.lodging

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("documentNumber") var documentNumber: String? = null,
    @SerializedName("documentTypeID") var documentTypeId: Int? = null,
    @SerializedName("driversLicenseStateCode") var driversLicenseStateCode: String? = null,
    @SerializedName("healthCardColor") var healthCardColor: String? = null,
    @SerializedName("healthCardExpiryDate") var healthCardExpiryDate: String? = null,
    @SerializedName("healthCardReferenceNumber") var healthCardReferenceNumber: String? = null,
    @SerializedName("passportCountryCode") var passportCountryCode: String? = null
) {
    /**
     * Prints documentTypeID, the JSON key, rather than the property name documentTypeId.
     */
    override fun toString(): String {
        return "Document(documentNumber=$documentNumber, documentTypeID=$documentTypeId, driversLicenseStateCode=$driversLicenseStateCode, healthCardColor=$healthCardColor, healthCardExpiryDate=$healthCardExpiryDate, healthCardReferenceNumber=$healthCardReferenceNumber, passportCountryCode=$passportCountryCode)"
    }
}
