/*
 * Converts JSON objects to and from LoginResponse. fromJson constructs the response from
 * authorizationKey only. It then assigns the status fields that the type inherits, keeping any
 * value the new object already holds when a key is absent. toJson writes authorizationKey and the
 * three status keys in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authorizationKey",
            "resultStatusID", "statusID", "statusMessage")

    /**
     * Shared by authorizationKey and statusMessage, both of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "authorizationKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "resultStatusID")

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"

    override fun fromJson(reader: JsonReader): LoginResponse {
        var authorizationKey: String? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        // Records whether statusMessage appeared, so that a JSON null is applied while an absent
        // key keeps the object's own message.
        var statusMessageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Absent or null, authorizationKey stays null and raises no error.
                0 -> authorizationKey = nullableStringAdapter.fromJson(reader)
                1 -> resultStatusID = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
                // A null status number is rejected, although an absent one is tolerated.
                2 -> statusID = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("statusID", "statusID", reader)
                3 -> {
                    statusMessage = nullableStringAdapter.fromJson(reader)
                    statusMessageSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse(
                authorizationKey = authorizationKey
        ).also {
            // For example, {"authorizationKey":"k","resultStatusID":1} sets resultStatusID to 1
            // and leaves statusID as the new object set it.
            it.resultStatusID = resultStatusID ?: it.resultStatusID
            it.statusID = statusID ?: it.statusID
            if (statusMessageSet) {
                it.statusMessage = statusMessage
            }
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorizationKey")
        nullableStringAdapter.toJson(writer, value_.authorizationKey)
        writer.name("resultStatusID")
        intAdapter.toJson(writer, value_.resultStatusID)
        writer.name("statusID")
        intAdapter.toJson(writer, value_.statusID)
        writer.name("statusMessage")
        nullableStringAdapter.toJson(writer, value_.statusMessage)
        writer.endObject()
    }
}
