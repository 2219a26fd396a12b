/*
 * Reads and writes a VerifyIdentityRequest as a JSON object with Moshi. fromJson collects each
 * known key into a local variable and skips unknown keys. It then requires documentType and passes
 * every value to the constructor. toJson writes all six keys in declaration order. Defaults come
 * from the locals' starting values here, not from the data class.
 */
package com.evnoto.openpay.data.clientapi.v2.onboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyIdentityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyIdentityRequest>() {

    /**
     * Order must match the numbered branches in fromJson, since selectName returns the index of
     * the matched key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentType", "socialSecurityNumber",
            "driversLicense", "driversLicenseExpiry", "driversLicenseState",
            "isUniquenessCheckRequired")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "documentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "socialSecurityNumber")

    /**
     * Adapter for the primitive boolean type, used only for isUniquenessCheckRequired.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isUniquenessCheckRequired")

    override fun fromJson(reader: JsonReader): VerifyIdentityRequest {
        var documentType: String? = null
        var socialSecurityNumber: String? = null
        var driversLicense: String? = null
        var driversLicenseExpiry: String? = null
        var driversLicenseState: String? = null
        // Starts at true to match the data class default, so an object without this key still asks
        // for the check; {"documentType":"X"} yields true and four null strings.
        var isUniquenessCheckRequired = true // Default true

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> documentType = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("documentType", "documentType", reader)
                // Each of the four optional strings treats an explicit null and a missing key
                // alike and stays null.
                1 -> socialSecurityNumber = nullableStringAdapter.fromJson(reader)
                2 -> driversLicense = nullableStringAdapter.fromJson(reader)
                3 -> driversLicenseExpiry = nullableStringAdapter.fromJson(reader)
                4 -> driversLicenseState = nullableStringAdapter.fromJson(reader)
                // An explicit null here throws rather than falling back to true; only an absent
                // key keeps the default.
                5 -> isUniquenessCheckRequired = booleanAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("isUniquenessCheckRequired", "isUniquenessCheckRequired", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only documentType is mandatory; its absence is reported after the whole object was read.
        if (documentType == null) {
            throw Util.missingProperty("documentType", "documentType", reader)
        }
        return VerifyIdentityRequest(
            documentType,
            socialSecurityNumber,
            driversLicense,
            driversLicenseExpiry,
            driversLicenseState,
            isUniquenessCheckRequired
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyIdentityRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentType")
        stringAdapter.toJson(writer, value_.documentType)
        writer.name("socialSecurityNumber")
        // Optional strings are passed as null when unset; whether the pair then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.socialSecurityNumber)
        writer.name("driversLicense")
        nullableStringAdapter.toJson(writer, value_.driversLicense)
        writer.name("driversLicenseExpiry")
        nullableStringAdapter.toJson(writer, value_.driversLicenseExpiry)
        writer.name("driversLicenseState")
        nullableStringAdapter.toJson(writer, value_.driversLicenseState)
        writer.name("isUniquenessCheckRequired")
        booleanAdapter.toJson(writer, value_.isUniquenessCheckRequired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyIdentityRequest)"
}
