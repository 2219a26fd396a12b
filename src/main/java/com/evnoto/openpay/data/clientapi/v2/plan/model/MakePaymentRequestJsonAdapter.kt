/*
 * Reads and writes a MakePaymentRequest as a JSON object whose single key, payment, holds a
 * SolroNixData object. The nested value goes to whichever SolroNixData adapter Moshi supplies, and
 * unknown keys are skipped. The payment key is required: a JSON null for it fails inside the loop
 * with unexpectedNull, while a missing key fails after endObject with missingProperty.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakePaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MakePaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment")

    private val paymentAdapter: JsonAdapter<SolroNixData> = moshi.adapter(
        SolroNixData::class.java,
        emptySet(),
        "payment"
    )

    override fun fromJson(reader: JsonReader): MakePaymentRequest {
        reader.beginObject()

        var payment: SolroNixData? = null
        while (reader.hasNext())
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payment = paymentAdapter.fromJson(reader)
                    if (payment == null) {
                        throw Util.unexpectedNull("payment", "payment", reader)
                    }
                }
            }

        reader.endObject()

        if (payment == null) {
            throw Util.missingProperty("payment", "payment", reader)
        }

        return MakePaymentRequest(payment)
    }

    /**
     * Rejects a null request rather than writing JSON null; wrap the adapter with nullSafe() to
     * allow one.
     */
    override fun toJson(writer: JsonWriter, request: MakePaymentRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payment")
        paymentAdapter.toJson(writer, request.payment)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MakePaymentRequest)"
    }
}
