/*
 * Maps one AddressSearchResponse.Suggestion to and from a JSON object of three optional strings,
 * using a single string adapter for all of them. fromJson never fails on a missing or null key:
 * absent keys stay null and unknown keys are skipped.
 */
package com.evnoto.openpay.data.clientapi.v2.addresses.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressSearchResponse_SuggestionJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressSearchResponse.Suggestion>() {

    /**
     * Index order here matches branches 0 to 2 in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "addressKey",
        "text",
        "fullAddressUrl"
    )

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressKey")

    override fun fromJson(reader: JsonReader): AddressSearchResponse.Suggestion {
        var addressKey: String? = null
        var text: String? = null
        var fullAddressUrl: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier one, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressKey = stringAdapter.fromJson(reader)
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                }

                2 -> {
                    fullAddressUrl = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the constructor's parameter order.
        return AddressSearchResponse.Suggestion(
            addressKey, text, fullAddressUrl
        )
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "AddressSearchResponse.Suggestion" + ')'.toString()

    override fun toJson(writer: JsonWriter, value: AddressSearchResponse.Suggestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are always passed to the writer, and null values go through the string
        // adapter like any other value.
        writer.beginObject()
        writer.name("addressKey")
        stringAdapter.toJson(writer, value.addressKey)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("fullAddressUrl")
        stringAdapter.toJson(writer, value.fullAddressUrl)
        writer.endObject()
    }
}
