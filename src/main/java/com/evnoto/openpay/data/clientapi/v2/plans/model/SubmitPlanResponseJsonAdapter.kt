/*
 * Converts SubmitPlanResponse to and from JSON with Moshi. fromJson reads planId as a required
 * Long and bankResponse as an optional nested object through Moshi's BankResponse adapter. Unknown
 * keys are skipped. Because neither property has a default, one direct constructor call builds the
 * result. toJson writes both names in declaration order.
 */
package com.evnoto.openpay.data.clientapi.v2.plans.model

import com.evnoto.openpay.data.clientapi.v2.common.BankResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitPlanResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitPlanResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "planId",
            "bankResponse",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "planId",
        )

    /**
     * Resolved from the Moshi instance, so BankResponse's own registered adapter decides how the
     * nested object is parsed.
     */
    private val bankResponseAdapter: JsonAdapter<BankResponse?> =
        moshi.adapter(
            BankResponse::class.java,
            emptySet(),
            "bankResponse",
        )

    /**
     * A missing planId and a null planId fail differently: missingProperty after the loop and
     * unexpectedNull at the read.
     */
    override fun fromJson(reader: JsonReader): SubmitPlanResponse {
        var planId: Long? = null
        var bankResponse: BankResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> planId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("planId", "planId", reader)
                // A JSON null or an absent key leaves bankResponse as null.
                1 -> bankResponse = bankResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SubmitPlanResponse(
            planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
            bankResponse = bankResponse
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitPlanResponse?) {
        // Throws on a null value, so callers needing null support wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("planId")
        longAdapter.toJson(writer, value.planId)
        writer.name("bankResponse")
        bankResponseAdapter.toJson(writer, value.bankResponse)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "SubmitPlanResponse" + ")"
}
