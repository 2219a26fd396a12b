/*
 * Moshi adapter for BaseRequest that recognizes no JSON names. Reading consumes and discards every
 * member of the object and then builds a fresh BaseRequest. Writing emits an empty object.
 */
package com.evnoto.openpay.data.entities.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BaseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BaseRequest>() {
    /**
     * With no options, selectName returns -1 for every name, so every key falls through to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): BaseRequest {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The new instance's deviceSerial comes from its own initializer through Koin, not from
        // the JSON.
        return BaseRequest()
    }

    override fun toJson(writer: JsonWriter, value_: BaseRequest?) {
        // A null value is rejected here; callers that need nulls must use a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseRequest)"
}
