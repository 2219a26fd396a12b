/*
 * Converts MakePaymentResponse to and from JSON with Moshi, covering its three constructor strings
 * and the resultStatusID, statusID and statusMessage properties it inherits from GeneralResponse.
 * fromJson collects values in locals and builds the object from the three strings. It then assigns
 * the inherited properties afterwards, because they are not constructor parameters. toJson writes
 * all six keys in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakePaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MakePaymentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bankClientSecret",
        "paymentIntentId",
        "bankResponseCode",
        "resultStatusID",
        "statusID",
        "statusMessage"
    )

    /**
     * Shared by all four string fields, statusMessage included; its type permits null, so none of
     * them is null-checked.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "bankClientSecret"
    )

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "resultStatusID"
    )


    override fun fromJson(reader: JsonReader): MakePaymentResponse {

        var bankClientSecret: String? = null
        var paymentIntentId: String? = null
        var bankResponseCode: String? = null
        // Kept nullable so that, after the loop, null can only mean the key never appeared, since
        // an explicit null throws below.
        var resultStatusID: Int? = null
        var statusID: Int? = null
        // statusMessage may be null, so a null local cannot tell an absent key from an explicit
        // null; this flag records that the key was seen.
        var isSetStatusMessage = false
        var statusMessage: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankClientSecret = stringAdapter.fromJson(reader)
                }
                1 -> {
                    paymentIntentId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    bankResponseCode = stringAdapter.fromJson(reader)
                }
                3 -> {
                    resultStatusID = integerAdapter.fromJson(reader)
                    if (resultStatusID == null) {
                        throw Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
                    }
                }
                4 -> {
                    statusID = integerAdapter.fromJson(reader)
                    if (statusID == null) {
                        throw Util.unexpectedNull("statusID", "statusID", reader)
                    }
                }
                5 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    isSetStatusMessage = true
                }
            }
        }

        reader.endObject()

        val response = MakePaymentResponse(
            bankClientSecret = bankClientSecret,
            paymentIntentId = paymentIntentId,
            bankResponseCode = bankResponseCode,
        )
        response.apply {
            // An absent status id keeps the value the object already had from GeneralResponse
            // rather than failing, while a present id, say a statusID of 3, replaces it.
            this.resultStatusID = resultStatusID ?: this.resultStatusID
            this.statusID = statusID ?: this.statusID
            // Only a key that was present, even with a null value, overwrites statusMessage; an
            // absent key leaves the inherited value as it was.
            if (isSetStatusMessage) {
                this.statusMessage = statusMessage
            }
        }
        return response
    }

    /**
     * A null response throws instead of being written as JSON null; callers that need null output
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: MakePaymentResponse?) {

        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("bankClientSecret")
        stringAdapter.toJson(writer, response.bankClientSecret)

        writer.name("paymentIntentId")
        stringAdapter.toJson(writer, response.paymentIntentId)
        writer.name("bankResponseCode")
        stringAdapter.toJson(writer, response.bankResponseCode)

        writer.name("resultStatusID")
        integerAdapter.toJson(writer, response.resultStatusID)

        writer.name("statusID")
        integerAdapter.toJson(writer, response.statusID)

        writer.name("statusMessage")
        stringAdapter.toJson(writer, response.statusMessage)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MakePaymentResponse)"
    }
}
