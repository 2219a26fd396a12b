/*
 * Reads and writes ConfirmPaymentCaptureResponse JSON, covering its two constructor fields and
 * three status properties that are set after construction. The constructor fields are read
 * straight into nullable locals. The status values are applied afterwards in apply blocks, so
 * absent keys leave whatever values the object already holds. toJson writes all five keys in a
 * fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConfirmPaymentCaptureResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmPaymentCaptureResponse>() {

    val options = JsonReader.Options.of("planTransID", "bankResponseCode", "resultStatusID",
        "statusID", "statusMessage")
    /**
     * Typed String? so that one adapter can return JSON nulls for planTransID, bankResponseCode
     * and statusMessage alike.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "planTransID")
    /**
     * Shared by resultStatusID and statusID, and both of those reject an explicit JSON null.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "resultStatusID")

    override fun fromJson(reader: JsonReader): ConfirmPaymentCaptureResponse {
        var planTransID: String? = null
        var bankResponseCode: String? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        var statusMessageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There are no null checks here: a missing or null planTransID or bankResponseCode
                // just leaves that field null.
                0 -> planTransID = stringAdapter.fromJson(reader)
                1 -> bankResponseCode = stringAdapter.fromJson(reader)
                2 -> {
                    resultStatusID = intAdapter.fromJson(reader)
                    if (resultStatusID == null) {
                        throw Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
                    }
                }
                3 -> {
                    statusID = intAdapter.fromJson(reader)
                    if (statusID == null) {
                        throw Util.unexpectedNull("statusID", "statusID", reader)
                    }
                }
                // statusMessageSet records that the key appeared, because a null local alone
                // cannot tell an explicit null from an absent key.
                4 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    statusMessageSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfirmPaymentCaptureResponse(
            planTransID = planTransID,
            bankResponseCode = bankResponseCode
        ).apply {
            // The elvis operator keeps the existing value: if resultStatusID never appeared, the
            // local is null and the property is unchanged. A JSON value of 3 replaces it with 3.
            this.resultStatusID = resultStatusID ?: this.resultStatusID
        }.apply {
            this.statusID = statusID ?: this.statusID
        }.apply {
            // The message is overwritten only when the key was present. So {"statusMessage":null}
            // sets the message to null, while leaving the key out keeps the existing value.
            if (statusMessageSet) {
                this.statusMessage = statusMessage
            }
        }
    }

    /**
     * Throws on a null value; otherwise writes the two constructor fields followed by the three
     * status fields.
     */
    override fun toJson(writer: JsonWriter, `value`: ConfirmPaymentCaptureResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planTransID")
        stringAdapter.toJson(writer, `value`.planTransID)
        writer.name("bankResponseCode")
        stringAdapter.toJson(writer, `value`.bankResponseCode)
        writer.name("resultStatusID")
        intAdapter.toJson(writer, `value`.resultStatusID)
        writer.name("statusID")
        intAdapter.toJson(writer, `value`.statusID)
        writer.name("statusMessage")
        stringAdapter.toJson(writer, `value`.statusMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ConfirmPaymentCaptureResponse").append(')')
    }

}
