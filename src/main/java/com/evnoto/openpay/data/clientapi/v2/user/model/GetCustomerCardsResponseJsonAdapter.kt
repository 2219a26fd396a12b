/*
 * Converts JSON objects to and from GetCustomerCardsResponse. fromJson matches each key against
 * options, reads the value into a local with the adapter for that type and skips unknown keys. It
 * then builds the response from customerCards alone and copies the three status fields onto the
 * new object afterwards. toJson writes all four keys in a fixed order. The three delegate adapters
 * are resolved once from the given Moshi and are reused for every call.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCustomerCardsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCustomerCardsResponse>() {
    /**
     * The position of each name is the index that selectName returns, so it must stay in step with
     * the branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerCards",
            "resultStatusID",
            "statusID",
            "statusMessage")

    private val customerCardsAdapter: JsonAdapter<List<GetCustomerCardsResponse.CustomerCard>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GetCustomerCardsResponse.CustomerCard::class.java),
            emptySet(), "customerCards")

    /**
     * Used for both resultStatusID and statusID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "resultStatusID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "statusMessage")

    override fun fromJson(reader: JsonReader): GetCustomerCardsResponse {
        var customerCards: List<GetCustomerCardsResponse.CustomerCard>? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        // Tells an absent statusMessage key apart from one given as JSON null, so an explicit null
        // still overwrites the object's value while a missing key leaves it alone.
        var statusMessageSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerCards = customerCardsAdapter.fromJson(reader)
                // A JSON null for either status number throws instead of falling back to the
                // object's existing value.
                1 -> resultStatusID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resultStatusID", "resultStatusID", reader)
                2 -> statusID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusID",
                        "statusID", reader)
                3 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    statusMessageSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCustomerCardsResponse(
                customerCards
        ).also {
            // An absent key leaves the local null, so the value the new object already holds is
            // kept; for example, {"statusID":3} sets only statusID to 3.
            it.resultStatusID = resultStatusID ?: it.resultStatusID
            it.statusID = statusID ?: it.statusID
            if (statusMessageSet) {it.statusMessage = statusMessage}
        }
    }

    override fun toJson(writer: JsonWriter, value: GetCustomerCardsResponse?) {
        // Only a non-null value can be written; callers wanting null output go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerCards")
        customerCardsAdapter.toJson(writer, value.customerCards)
        writer.name("resultStatusID")
        intAdapter.toJson(writer, value.resultStatusID)
        writer.name("statusID")
        intAdapter.toJson(writer, value.statusID)
        writer.name("statusMessage")
        stringAdapter.toJson(writer, value.statusMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCustomerCardsResponse)"
}
