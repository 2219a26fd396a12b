/*
 * Converts JSON objects to and from ResetPasswordRequest, whose two fields, emailAddress and
 * deviceSerial, are both required strings. fromJson throws unexpectedNull for a JSON null and
 * missingProperty for a key that never appears, and it skips unknown keys. toJson writes both keys
 * in the same order as options.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress",
            "deviceSerial")

    /**
     * A single adapter serves both emailAddress and deviceSerial.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "emailAddress")

    override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordRequest)"

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var emailAddress: String? = null
        var deviceSerial: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The null check runs per key as it is read, so {"emailAddress":null} fails before
                // any missing-key check.
                0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("emailAddress", "emailAddress", reader)
                1 -> deviceSerial = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deviceSerial", "deviceSerial", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // emailAddress is checked first, so an empty object {} reports emailAddress as missing.
        return ResetPasswordRequest(
                emailAddress = emailAddress ?: throw
                Util.missingProperty("emailAddress", "emailAddress", reader),
                deviceSerial = deviceSerial ?: throw
                Util.missingProperty("deviceSerial", "deviceSerial", reader)
        )
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ResetPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("deviceSerial")
        stringAdapter.toJson(writer, value_.deviceSerial)
        writer.endObject()
    }
}
