/*
 * Converts a VerifyIdentityResponse to and from JSON with Moshi. fromJson makes one pass over the
 * object, reading the four constructor values and the three GeneralResponse status values. It then
 * checks the three required keys, builds the response and copies the status values onto it inside
 * apply. toJson writes all seven keys, constructor values first and status values last.
 */
package com.evnoto.openpay.data.clientapi.v2.onboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyIdentityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyIdentityResponse>() {

    /**
     * Indices 0 to 3 are constructor properties and 4 to 6 the inherited status fields; the value
     * selectName returns picks the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isUserVerified", "attemptsRemainingCount",
            "message", "exceptionId", "resultStatusID", "statusID", "statusMessage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isUserVerified")

    /**
     * Shared by attemptsRemainingCount, exceptionId, resultStatusID and statusID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "attemptsRemainingCount")

    /**
     * One String adapter serves both message and statusMessage; neither branch rejects null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun fromJson(reader: JsonReader): VerifyIdentityResponse {
        var isUserVerified: Boolean? = null
        var attemptsRemainingCount: Int? = null
        var message: String? = null
        var exceptionId: Int? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        // Set whenever statusMessage is read at all, so an explicit null replaces the inherited
        // value while an absent key leaves it.
        var statusMessageSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isUserVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isUserVerified", "isUserVerified", reader)

                1 -> attemptsRemainingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attemptsRemainingCount", "attemptsRemainingCount", reader)

                // message may be null or missing and then stays null, matching its constructor
                // default.
                2 -> message = stringAdapter.fromJson(reader)

                3 -> exceptionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "exceptionId", "exceptionId", reader)

                4 -> resultStatusID = intAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("resultStatusID", "resultStatusID", reader)

                5 -> statusID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusID", "statusID", reader)

                6 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    statusMessageSet = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isUserVerified, attemptsRemainingCount and exceptionId must all be present; if several
        // are missing, the first in this order is the one reported.
        if (isUserVerified == null) {
            throw Util.missingProperty("isUserVerified", "isUserVerified", reader)
        }
        if (attemptsRemainingCount == null) {
            throw Util.missingProperty("attemptsRemainingCount", "attemptsRemainingCount", reader)
        }
        if (exceptionId == null) {
            throw Util.missingProperty("exceptionId", "exceptionId", reader)
        }
        return VerifyIdentityResponse(
            isUserVerified = isUserVerified,
            attemptsRemainingCount = attemptsRemainingCount,
            message = message,
            exceptionId = exceptionId

        ).apply {
            // Inside apply, bare names resolve to the locals, so this. is needed to reach the
            // properties. For example,
            // {"isUserVerified":true,"attemptsRemainingCount":2,"exceptionId":0,"statusID":5} sets
            // statusID to 5 and leaves resultStatusID and statusMessage as the base class holds
            // them.
            this.resultStatusID = resultStatusID ?: this.resultStatusID
            this.statusID = statusID ?: this.statusID
            if(statusMessageSet) this.statusMessage = statusMessage
        }
    }

    override fun toJson(writer: JsonWriter, value_: VerifyIdentityResponse?) {
        // Throws for a null value; wrapping with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isUserVerified")
        booleanAdapter.toJson(writer, value_.isUserVerified)
        writer.name("attemptsRemainingCount")
        intAdapter.toJson(writer, value_.attemptsRemainingCount)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("exceptionId")
        intAdapter.toJson(writer, value_.exceptionId)
        writer.name("resultStatusID")
        intAdapter.toJson(writer, value_.resultStatusID)
        writer.name("statusID")
        intAdapter.toJson(writer, value_.statusID)
        writer.name("statusMessage")
        stringAdapter.toJson(writer, value_.statusMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyIdentityResponse)"
}
