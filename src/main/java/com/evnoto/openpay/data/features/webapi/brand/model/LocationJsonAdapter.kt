/*
 * Moshi adapter for Location. One boxed Double adapter reads and writes both coordinates. fromJson
 * maps "latitude" and "longitude" by their options index, skips any other key, and leaves a
 * missing coordinate null. toJson always writes latitude and then longitude.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "latitude",
            "longitude"
        )

    /**
     * The boxed Double type is used, so either coordinate can be null in both directions; the
     * single adapter is shared by both fields.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "latitude"
        )

    override fun fromJson(reader: JsonReader): Location {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here gives a null latitude rather than an error.
                0 -> latitude = doubleAdapter.fromJson(reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key and its value are both skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked example: {"latitude":1.5} gives Location(latitude = 1.5, longitude = null).
        return Location(
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        // A null Location is rejected; use nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Location)"
}
