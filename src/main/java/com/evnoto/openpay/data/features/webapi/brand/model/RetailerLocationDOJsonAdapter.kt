/*
 * Converts RetailerLocationDO to and from a JSON object with a streaming reader and writer. The
 * Moshi instance passed in supplies four value adapters once, at construction, and fromJson and
 * toJson reuse them for strings, boxed booleans, Location and boxed longs. Reading collects each
 * known property into a local and builds the data class at the end, while writing emits all twelve
 * properties in a fixed order.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RetailerLocationDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetailerLocationDO>() {

    /**
     * Positions here must match the branch numbers in fromJson, because selectName returns the
     * index of the matched name. Reordering or inserting a name without renumbering the branches
     * sends values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "brandName",
        "isShownInPublicWebsite",
        "location",
        "locationName",
        "phoneNumber",
        "retailerID",
        "retailerLocationID",
        "storeAddress1",
        "storeAddress2",
        "storePostCode",
        "storeState",
        "storeSuburb"
    )

    /**
     * Shared by all eight string properties, not only brandName.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "brandName"
    )

    /**
     * Looked up by the boxed Boolean class so that it matches the nullable Boolean? property
     * rather than primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isShownInPublicWebsite"
    )

    private val locationAdapter: JsonAdapter<Location?> = moshi.adapter(
        Location::class.java,
        emptySet(),
        "location"
    )

    /**
     * Serves both retailerID and retailerLocationID, and uses the boxed Long for the same reason
     * as the boolean adapter.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "retailerID"
    )

    /**
     * Every local starts null and none is checked as required, so an absent property stays null.
     * If a name appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): RetailerLocationDO {
        reader.beginObject()
        var brandName: String? = null
        var isShownInPublicWebsite: Boolean? = null
        var location: Location? = null
        var locationName: String? = null
        var phoneNumber: String? = null
        var retailerID: Long? = null
        var retailerLocationID: Long? = null
        var storeAddress1: String? = null
        var storeAddress2: String? = null
        var storePostCode: String? = null
        var storeState: String? = null
        var storeSuburb: String? = null
        while (reader.hasNext()) {
            // For example, the name "retailerID" matches index 5, so its value is read as a Long.
            // Any name not in options yields -1.
            when (reader.selectName(options)) {
                0 -> brandName = stringAdapter.fromJson(reader)
                1 -> isShownInPublicWebsite = booleanAdapter.fromJson(reader)
                2 -> location = locationAdapter.fromJson(reader)
                3 -> locationName = stringAdapter.fromJson(reader)
                4 -> phoneNumber = stringAdapter.fromJson(reader)
                5 -> retailerID = longAdapter.fromJson(reader)
                6 -> retailerLocationID = longAdapter.fromJson(reader)
                7 -> storeAddress1 = stringAdapter.fromJson(reader)
                8 -> storeAddress2 = stringAdapter.fromJson(reader)
                9 -> storePostCode = stringAdapter.fromJson(reader)
                10 -> storeState = stringAdapter.fromJson(reader)
                11 -> storeSuburb = stringAdapter.fromJson(reader)
                // Unknown property: skip its name and value
                -1 -> {
                    // Skipping only the name would leave the reader at the value, which the next
                    // selectName call cannot accept as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader ends just past this object.
        reader.endObject()
        return RetailerLocationDO(
            brandName = brandName,
            isShownInPublicWebsite = isShownInPublicWebsite,
            location = location,
            locationName = locationName,
            phoneNumber = phoneNumber,
            retailerID = retailerID,
            retailerLocationID = retailerLocationID,
            storeAddress1 = storeAddress1,
            storeAddress2 = storeAddress2,
            storePostCode = storePostCode,
            storeState = storeState,
            storeSuburb = storeSuburb
        )
    }

    override fun toJson(writer: JsonWriter, value: RetailerLocationDO?) {
        // A null top-level value is refused instead of being written as JSON null, so callers that
        // need null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names go out in the same order as options, and each is written even when its property is
        // null.
        writer.beginObject()
        writer.name("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("isShownInPublicWebsite")
        booleanAdapter.toJson(writer, value.isShownInPublicWebsite)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("locationName")
        stringAdapter.toJson(writer, value.locationName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("retailerID")
        longAdapter.toJson(writer, value.retailerID)
        writer.name("retailerLocationID")
        longAdapter.toJson(writer, value.retailerLocationID)
        writer.name("storeAddress1")
        stringAdapter.toJson(writer, value.storeAddress1)
        writer.name("storeAddress2")
        stringAdapter.toJson(writer, value.storeAddress2)
        writer.name("storePostCode")
        stringAdapter.toJson(writer, value.storePostCode)
        writer.name("storeState")
        stringAdapter.toJson(writer, value.storeState)
        writer.name("storeSuburb")
        stringAdapter.toJson(writer, value.storeSuburb)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RetailerLocationDO)"
    }
}
