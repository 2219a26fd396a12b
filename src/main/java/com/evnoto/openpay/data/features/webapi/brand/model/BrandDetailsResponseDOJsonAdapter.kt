/*
 * Moshi adapter for BrandDetailsResponseDO, with seven fields. fromJson loops over the object's
 * keys and maps each known name by its options index to a shared per-type adapter. It leaves any
 * missing key as null and skips unknown keys. No field is mandatory and no null is rejected, so an
 * empty object yields an instance with every field null. toJson writes all seven names in a fixed
 * order, whether or not their values are null. Any change to the data class must be mirrored in
 * options, the when indices, the constructor call and toJson.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BrandDetailsResponseDOJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrandDetailsResponseDO>() {
    /**
     * The position of each name is the index returned by selectName, so reordering this list
     * requires renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "brandID",
            "brandName",
            "isAdvertised",
            "logo",
            "retailerAvailability",
            "retailerLocations",
            "url"
        )

    /**
     * One string adapter is shared by brandID, brandName, logo and url.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "brandID"
        )

    /**
     * javaObjectType selects the boxed Boolean, so the nullable isAdvertised can be read from or
     * written as JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isAdvertised"
        )

    /**
     * The boxed Integer type is used here, so retailerAvailability can stay null.
     */
    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "retailerAvailability"
        )

    /**
     * Types.newParameterizedType builds List<RetailerLocationDO>, so Moshi reads each element with
     * whatever adapter it holds for RetailerLocationDO.
     */
    private val retailerLocationsAdapter: JsonAdapter<List<RetailerLocationDO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RetailerLocationDO::class.java),
            emptySet(),
            "retailerLocations"
        )

    override fun fromJson(reader: JsonReader): BrandDetailsResponseDO {
        reader.beginObject()
        // Every local starts as null and remains null unless its key appears, which matches the
        // all-nullable constructor.
        var brandID: String? = null
        var brandName: String? = null
        var isAdvertised: Boolean? = null
        var logo: String? = null
        var retailerAvailability: Int? = null
        var retailerLocations: List<RetailerLocationDO>? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is read again and the last value wins.
                0 -> brandID = stringAdapter.fromJson(reader)
                1 -> brandName = stringAdapter.fromJson(reader)
                2 -> isAdvertised = booleanAdapter.fromJson(reader)
                3 -> logo = stringAdapter.fromJson(reader)
                4 -> retailerAvailability = integerAdapter.fromJson(reader)
                5 -> retailerLocations = retailerLocationsAdapter.fromJson(reader)
                6 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key and its whole value, including nested objects or arrays, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked example: {"brandID":"b1","extra":5} gives brandID "b1", skips "extra", and leaves
        // the other six fields null.
        return BrandDetailsResponseDO(
            brandID = brandID,
            brandName = brandName,
            isAdvertised = isAdvertised,
            logo = logo,
            retailerAvailability = retailerAvailability,
            retailerLocations = retailerLocations,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandDetailsResponseDO?) {
        // A null value is rejected; callers must use nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to their adapters just like set ones, so the name order below is
        // the output order.
        writer.beginObject()
        writer.name("brandID")
        stringAdapter.toJson(writer, value_.brandID)
        writer.name("brandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("isAdvertised")
        booleanAdapter.toJson(writer, value_.isAdvertised)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("retailerAvailability")
        integerAdapter.toJson(writer, value_.retailerAvailability)
        writer.name("retailerLocations")
        retailerLocationsAdapter.toJson(writer, value_.retailerLocations)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(BrandDetailsResponseDO)"
}
