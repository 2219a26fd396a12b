/*
 * Serialises AddressesSearchRequest to JSON and back with Moshi, using one string adapter for both
 * fields. Neither key is required, so {} reads as a request holding two nulls.
 */
package com.evnoto.openpay.data.clientapi.v2.addresses.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressesSearchRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressesSearchRequest>() {

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "AddressesSearchRequest" + ')'.toString()

    /**
     * Positions 0 and 1 are the selectName indices matched in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "countryISO",
        "address",
    )

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryISO")
    override fun fromJson(reader: JsonReader): AddressesSearchRequest {
        var countryISO: String? = null
        var address: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryISO = stringAdapter.fromJson(reader)
                1 -> address = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AddressesSearchRequest(countryISO, address)
    }

    override fun toJson(writer: JsonWriter, value: AddressesSearchRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written as countryISO then address; null values are passed to the adapter and
        // appear only if the writer serialises nulls.
        writer.beginObject()
        writer.name("countryISO")
        stringAdapter.toJson(writer, value.countryISO)

        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
