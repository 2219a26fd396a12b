/*
 * Reads and writes AddressDetailsResponse as JSON through Moshi. fromJson iterates the object's
 * keys and collects the seven address strings and the three inherited status fields into locals.
 * It then builds the data class from the address parts and copies the status values onto it in an
 * apply block. No key is required: an empty object yields an instance with every address part null
 * and the status fields at their constructed values. toJson emits all ten keys in declaration
 * order.
 */
package com.evnoto.openpay.data.clientapi.v2.addresses.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressDetailsResponse>() {

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "AddressDetailsResponse" + ')'.toString()

    /**
     * Each name's position is the selectName index handled in fromJson: indices 0 to 6 are address
     * parts and 7 to 9 are the inherited status fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "addressKey",
        "addressLine1",
        "addressLine2",
        "suburb",
        "state",
        "postCode",
        "country",
        "resultStatusID",
        "statusID",
        "statusMessage",
    )

    /**
     * Serves every string key, including statusMessage, not only addressKey.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressKey")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "resultStatusID")


    override fun fromJson(reader: JsonReader): AddressDetailsResponse? {
        var addressKey: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var suburb: String? = null
        var state: String? = null
        var postCode: String? = null
        var country: String? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        // Set only when statusMessage is present, which separates an explicit null from an omitted
        // key.
        var statusMessageSet = false
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Address parts accept JSON null and store it; if a key repeats, its last value is
                // kept.
                0 -> {
                    addressKey = stringAdapter.fromJson(reader)
                }
                1 -> {
                    addressLine1 = stringAdapter.fromJson(reader)
                }
                2 -> {
                    addressLine2 = stringAdapter.fromJson(reader)
                }

                3 -> {
                    suburb = stringAdapter.fromJson(reader)
                }

                4 -> {
                    state = stringAdapter.fromJson(reader)
                }

                5 -> {
                    postCode = stringAdapter.fromJson(reader)
                }

                6 -> {
                    country = stringAdapter.fromJson(reader)
                }

                // Unlike the address strings, the status ints reject null: a null value throws
                // unexpectedNull, naming the key and the reader's path.
                7 -> {
                    resultStatusID = intAdapter.fromJson(reader)
                    if (resultStatusID == null) {
                        throw Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
                    }
                }
                8 -> {
                    statusID = intAdapter.fromJson(reader)
                    if (statusID == null) {
                        throw Util.unexpectedNull("statusID", "statusID", reader)
                    }
                }

                9 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    statusMessageSet = true
                }
                -1 -> {
                    // Unknown keys are skipped whole, nested values included, so no unknown field
                    // can stop the parse.
                    reader.skipName() // Unknown name, skip it.
                    reader.skipValue() // Skip value.
                }
            }
        }

        reader.endObject()
        // Address parts go through the constructor positionally, so this argument order must
        // follow the data class's parameter order.
        return AddressDetailsResponse(
            addressKey,
            addressLine1,
            addressLine2,
            suburb,
            state,
            postCode,
            country
        ).apply {
            // An absent status int leaves the value set at construction in place; for example,
            // input without statusID keeps the object's own statusID.
            this.resultStatusID = resultStatusID ?: this.resultStatusID
            this.statusID = statusID ?: this.statusID
            if (statusMessageSet) {
                this.statusMessage = statusMessage
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("addressKey")
        stringAdapter.toJson(writer, value.addressKey)

        writer.name("addressLine1")
        stringAdapter.toJson(writer, value.addressLine1)

        writer.name("addressLine2")
        stringAdapter.toJson(writer, value.addressLine2)

        writer.name("suburb")
        stringAdapter.toJson(writer, value.suburb)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("postCode")
        stringAdapter.toJson(writer, value.postCode)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)


        // Status fields are written after the address parts, matching the options order, though
        // fromJson accepts the keys in any order.
        writer.name("resultStatusID")
        intAdapter.toJson(writer, value.resultStatusID)

        writer.name("statusID")
        intAdapter.toJson(writer, value.statusID)

        writer.name("statusMessage")
        stringAdapter.toJson(writer, value.statusMessage)
        writer.endObject()
    }
}
