/*
 * Converts PercentVoucherDetailData to and from a JSON object holding two required numbers.
 * fromJson reads keys in any order into nullable locals, skips unknown keys, and builds the object
 * only after endObject. It throws if either number was null or never appeared. toJson writes both
 * keys in order.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PercentVoucherDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PercentVoucherDetailData>() {
    /**
     * A key's position in this list is the number selectName returns, matching the when branches
     * in fromJson.
     */
    private val options: Options = Options.of(
        "discountPercent",
        "maximumDollarAmount"
    )

    /**
     * A single double delegate is reused for both fields; the discountPercent name only labels
     * lookup errors.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.java, emptySet(),
            "discountPercent"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PercentVoucherDetailData)"

    override fun fromJson(reader: JsonReader): PercentVoucherDetailData {
        var discountPercent: Double? = null
        var maximumDollarAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> discountPercent = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "discountPercent",
                        "discountPercent", reader
                    )

                1 -> maximumDollarAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maximumDollarAmount",
                        "maximumDollarAmount", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"discountPercent": 15, "maximumDollarAmount": 50} gives discountPercent 15.0
        // and maximumDollarAmount 50.0. With maximumDollarAmount absent, its local stays null and
        // missingProperty throws.
        return PercentVoucherDetailData(
            discountPercent = discountPercent
                ?: throw Util.missingProperty(
                    "discountPercent",
                    "discountPercent", reader
                ),
            maximumDollarAmount = maximumDollarAmount
                ?: throw Util.missingProperty(
                "maximumDollarAmount",
                "maximumDollarAmount", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PercentVoucherDetailData?) {
        // Only non-null values can be written; a null argument throws before any JSON is emitted.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountPercent")
        doubleAdapter.toJson(writer, value_.discountPercent)
        writer.name("maximumDollarAmount")
        doubleAdapter.toJson(writer, value_.maximumDollarAmount)
        writer.endObject()
    }
}
