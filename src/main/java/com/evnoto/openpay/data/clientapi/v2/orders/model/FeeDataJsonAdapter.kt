/*
 * Converts FeeData to and from a JSON object with keys feeType and value. Reading fills local
 * holders key by key and builds the object only after the closing brace, so key order in the input
 * does not matter. Writing always emits both keys in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeeDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeeData>() {
    /**
     * selectName returns the index of a matched key in this list, or -1, so the when branches in
     * fromJson must keep this order.
     */
    private val options: Options = Options.of("feeType", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "feeType")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(FeeData)"

    override fun fromJson(reader: JsonReader): FeeData {
        var feeType: String? = null
        var value_: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> feeType = nullableStringAdapter.fromJson(reader)
                // A JSON null for value is rejected here. A missing key instead leaves value_ null
                // and fails below, after endObject.
                1 -> value_ = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeeData(
            feeType = feeType,
            value = value_
                ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feeType")
        nullableStringAdapter.toJson(writer, value_.feeType)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
