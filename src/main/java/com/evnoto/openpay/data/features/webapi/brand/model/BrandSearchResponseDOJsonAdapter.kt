/*
 * Moshi adapter for BrandSearchResponseDO. fromJson reads the "brands" list and the "total" int by
 * options index, skips unknown keys, and leaves any missing field null. toJson writes brands and
 * then total. Both fields use the boxed or list adapters, so explicit JSON nulls are accepted.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BrandSearchResponseDOJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrandSearchResponseDO>() {
    /**
     * Index 0 is "brands" and index 1 is "total", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "brands",
            "total"
        )

    /**
     * The list adapter is built from List<BrandDO>, so each element is read by Moshi's adapter for
     * BrandDO.
     */
    private val brandsAdapter: JsonAdapter<List<BrandDO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BrandDO::class.java),
            emptySet(),
            "brands"
        )

    /**
     * The boxed Integer type lets total be null.
     */
    private val totalAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "total"
        )

    override fun fromJson(reader: JsonReader): BrandSearchResponseDO {
        reader.beginObject()
        // These locals are declared in a different order from options; this does not matter,
        // because the constructor below uses named arguments.
        var total: Int? = null
        var brands: List<BrandDO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brands = brandsAdapter.fromJson(reader)

                1 -> total = totalAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed whole so that the loop keeps reading cleanly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked example: {"total":2} yields total 2 and brands null, because no "brands" key was
        // seen.
        return BrandSearchResponseDO(
            total = total,
            brands = brands
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandSearchResponseDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brands")
        // Even a null brands list is passed to the list adapter under its name.
        brandsAdapter.toJson(writer, value_.brands)
        writer.name("total")
        totalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(BrandSearchResponseDO)"
}
