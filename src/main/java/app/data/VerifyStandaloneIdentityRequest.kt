/*
 * Request body for verifying identity from a single document: a numeric document type plus
 * driver's licence, Medicare card or passport fields, each nullable and serialized with Gson.
 */
package app.data

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Each JSON key is written out literally and matches its property, so renaming a property leaves
 * the wire name unchanged.
 */
data class VerifyStandaloneIdentityRequest(
    @FieldName("documentType") val documentType: Int?,
    @FieldName("driversLicense") val driversLicense: String?,
    @FieldName("driversLicenseCardNumber") val driversLicenseCardNumber: String?,
    @FieldName("driversLicenseExpiry") val driversLicenseExpiry: String?,
    @FieldName("driversLicenseState") val driversLicenseState: String?,
    @FieldName("medicareCardColor") val medicareCardColor: String?,
    @FieldName("medicareExpiry") val medicareExpiry: String?,
    @FieldName("medicareMiddleNameOrInitial") val medicareMiddleNameOrInitial: String?,
    @FieldName("medicareNumber") val medicareNumber: String?,
    @FieldName("medicareReferenceNumber") val medicareReferenceNumber: String?,
    @FieldName("passportExpiry") val passportExpiry: String?,
    @FieldName("passportNumber") val passportNumber: String?
)
