/*
 * Converts AddressSearchResponse to and from JSON with Moshi. Each suggestion is delegated,
 * through a parameterised List type, to whatever adapter Moshi resolves for
 * AddressSearchResponse.Suggestion. fromJson gathers the keys into locals and requires isMore and
 * suggestions to be present and non-null. It then builds the object and sets the inherited status
 * fields on it. toJson writes all six keys in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.addresses.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressSearchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressSearchResponse>() {

    /**
     * Index order here must match branches 0 to 5 in fromJson: isMore is 0, suggestions is 2, and
     * the status fields are 3 to 5.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "isMore",
        "confidence",
        "suggestions",
        "resultStatusID",
        "statusID",
        "statusMessage",
    )

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isMore")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "confidence")

    /**
     * Built from List<Suggestion> with Types.newParameterizedType, so Moshi supplies a list
     * adapter that decodes each element with the adapter it finds for Suggestion; an empty JSON
     * array gives an empty list, which passes the null checks.
     */
    val suggestionListAdapter: JsonAdapter<List<AddressSearchResponse.Suggestion>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, AddressSearchResponse.Suggestion::class.java
        ), emptySet(), "suggestions"
    )

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "resultStatusID")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AddressSearchResponse" + ')'.toString()

    override fun fromJson(reader: JsonReader): AddressSearchResponse {
        var isMore: Boolean? = null
        var confidence: String? = null
        var suggestions: List<AddressSearchResponse.Suggestion>? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        var statusMessageSet = false
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isMore = booleanAdapter.fromJson(reader)
                    if (isMore == null) {
                        throw Util.unexpectedNull("isMore", "isMore", reader)
                    }
                }
                // confidence is optional and may be null.
                1 -> confidence = stringAdapter.fromJson(reader)
                2 -> {
                    // A null list throws at once; a missing key is caught only after endObject.
                    suggestions = suggestionListAdapter.fromJson(reader)
                    if (suggestions == null) {
                        throw Util.unexpectedNull("suggestions", "suggestions", reader)
                    }
                }

                3 -> {
                    resultStatusID = intAdapter.fromJson(reader)
                    if (resultStatusID == null) {
                        throw Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
                    }
                }
                4 -> {
                    statusID = intAdapter.fromJson(reader)
                    if (statusID == null) {
                        throw Util.unexpectedNull("statusID", "statusID", reader)
                    }
                }

                5 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    statusMessageSet = true
                }
                -1 -> {
                    reader.skipName() // Unknown name, skip it.
                    reader.skipValue() // Skip value.
                }
            }
        }

        reader.endObject()
        // The checks run in this order, so when both isMore and suggestions are absent the error
        // names isMore.
        return if (isMore == null) {
            throw Util.missingProperty("isMore", "isMore", reader)
        } else if (suggestions == null) {
            throw Util.missingProperty("suggestions", "suggestions", reader)
        } else {
            AddressSearchResponse(isMore, confidence, suggestions).apply {
                // Absent status ints keep their constructed values; statusMessage changes only if
                // its key was present, even when the JSON value was null.
                this.resultStatusID = resultStatusID ?: this.resultStatusID
                this.statusID = statusID ?: this.statusID
                if (statusMessageSet) {
                    this.statusMessage = statusMessage
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressSearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isMore")
        booleanAdapter.toJson(writer, value.isMore)


        writer.name("confidence")
        stringAdapter.toJson(writer, value.confidence)

        writer.name("suggestions")
        // The list adapter writes the elements in list order.
        suggestionListAdapter.toJson(writer, value.suggestions)

        writer.name("resultStatusID")
        intAdapter.toJson(writer, value.resultStatusID)

        writer.name("statusID")
        intAdapter.toJson(writer, value.statusID)


        writer.name("statusMessage")
        stringAdapter.toJson(writer, value.statusMessage)

        writer.endObject()
    }
}
