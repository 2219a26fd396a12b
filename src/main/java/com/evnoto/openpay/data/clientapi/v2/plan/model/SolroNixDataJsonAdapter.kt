/*
 * Maps SolroNixData to and from a flat JSON object with five keys. fromJson reads keys in any
 * order into nullable locals and skips unknown ones. It then requires planID and customerCardId
 * and builds the data class with named arguments. toJson emits all five keys in one fixed order. A
 * primitive Long adapter serves the two required ids, while a boxed Long adapter and a nullable
 * String adapter serve the optional fields.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SolroNixDataJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "planID",
        "retailerID",
        "retailerLocationOriginID",
        "customerCardId",
        "planTransID"
    )

    /**
     * Built for the primitive long type, so it is used only for the non-null planID and
     * customerCardId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "planID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "retailerID")

    /**
     * javaObjectType gives the boxed Long, whose Moshi adapter accepts JSON null, so
     * retailerLocationOriginID can be null, unlike the two ids.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "retailerLocationOriginID"
    )

    override fun fromJson(reader: JsonReader): SolroNixData {
        var planID: Long? = null
        var retailerID: String? = null
        var retailerLocationOriginID: Long? = null
        var customerCardId: Long? = null
        var planTransID: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    planID = longAdapter.fromJson(reader)
                    if (planID == null) {
                        throw Util.unexpectedNull("planID", "planID", reader)
                    }
                }
                // retailerID and planTransID share one nullable adapter and are never checked, so
                // both end up null when absent or null.
                1 -> {
                    retailerID = stringAdapter.fromJson(reader)
                }
                2 -> {
                    retailerLocationOriginID = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    customerCardId = longAdapter.fromJson(reader)
                    if (customerCardId == null) {
                        throw Util.unexpectedNull("customerCardId", "customerCardId", reader)
                    }
                }
                4 -> {
                    planTransID = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: {"planID": 7, "customerCardId": 9} passes both checks and yields
        // SolroNixData(7, null, null, 9, null); dropping customerCardId instead fails at the
        // second check with missingProperty.
        if (planID == null) {
            throw Util.missingProperty("planID", "planID", reader)
        }

        if (customerCardId == null) {
            throw Util.missingProperty("customerCardId", "customerCardId", reader)
        }

        return SolroNixData(
            planID = planID,
            retailerID = retailerID,
            retailerLocationOriginID = retailerLocationOriginID,
            customerCardId = customerCardId,
            planTransID = planTransID
        )
    }

    /**
     * A null argument throws, so writing a null SolroNixData needs the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, data: SolroNixData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("planID")
        longAdapter.toJson(writer, data.planID)

        writer.name("retailerID")
        stringAdapter.toJson(writer, data.retailerID)

        writer.name("retailerLocationOriginID")
        nullableLongAdapter.toJson(writer, data.retailerLocationOriginID)

        writer.name("customerCardId")
        longAdapter.toJson(writer, data.customerCardId)

        writer.name("planTransID")
        stringAdapter.toJson(writer, data.planTransID)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SolroNixData)"
    }
}
