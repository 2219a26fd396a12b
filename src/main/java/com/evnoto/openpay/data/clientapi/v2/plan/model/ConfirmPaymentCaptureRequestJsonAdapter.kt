/*
 * Reads and writes ConfirmPaymentCaptureRequest as a JSON object with Moshi. The string and the
 * nested payment are handled by delegate adapters looked up once at construction. Both fields are
 * required when reading: a JSON null fails inside the loop, and an absent key fails when the
 * object is built.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConfirmPaymentCaptureRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmPaymentCaptureRequest>() {

    /**
     * Index 0 is paymentIntentId and 1 is payment, matching the when branches in fromJson.
     */
    val options = JsonReader.Options.of("paymentIntentId", "payment")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentIntentId")
    /**
     * The nested payment object is read and written by whatever adapter Moshi resolves for
     * SolroNixData.
     */
    val paymentAdapter: JsonAdapter<SolroNixData> = moshi.adapter(SolroNixData::class.java, emptySet(), "payment")

    override fun fromJson(reader: JsonReader): ConfirmPaymentCaptureRequest {
        reader.beginObject()
        var paymentIntentId: String? = null
        var payment: SolroNixData? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped and repeated keys overwrite earlier ones, so extra fields
            // in the request body do not cause a failure.
            when (reader.selectName(options)) {
                0 -> {
                    paymentIntentId = stringAdapter.fromJson(reader)
                    if (paymentIntentId == null) {
                        throw Util.unexpectedNull("paymentIntentId", "paymentIntentId", reader)
                    }
                }
                1 -> {
                    payment = paymentAdapter.fromJson(reader)
                    if (payment == null) {
                        throw Util.unexpectedNull("payment", "payment", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"paymentIntentId":"a"}, the loop finishes normally and
        // missingProperty is thrown here for payment.
        return ConfirmPaymentCaptureRequest(
            paymentIntentId = paymentIntentId ?: throw Util.missingProperty(
                "paymentIntentId",
                "paymentIntentId", reader
            ),
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader)
        )
    }

    /**
     * Throws on a null request; otherwise writes both keys in declaration order.
     */
    override fun toJson(writer: JsonWriter, `value`: ConfirmPaymentCaptureRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentIntentId")
        stringAdapter.toJson(writer, `value`.paymentIntentId)
        writer.name("payment")
        paymentAdapter.toJson(writer, `value`.payment)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ConfirmPaymentCaptureRequest").append(')')
    }

}
