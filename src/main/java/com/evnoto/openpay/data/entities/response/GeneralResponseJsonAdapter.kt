/*
 * Moshi adapter for GeneralResponse. fromJson matches each key by its index in options and rejects
 * an explicit JSON null for either int. It then copies only the values that were present onto a
 * default-constructed GeneralResponse, so absent ints keep 0 and an absent message keeps null.
 * toJson always writes all three names in a fixed order. The single int adapter serves both int
 * fields, and the string adapter serves the message.
 */
package com.evnoto.openpay.data.entities.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GeneralResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralResponse>() {
    /**
     * The order here fixes the indices 0, 1 and 2 that the when in fromJson matches against.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "resultStatusID",
            "statusID",
            "statusMessage"
        )

    /**
     * Int::class.java is the primitive int type, and this one adapter reads and writes both
     * resultStatusID and statusID.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "resultStatusID"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "statusMessage"
        )

    override fun fromJson(reader: JsonReader): GeneralResponse {
        reader.beginObject()
        // These are kept nullable so that "key absent" can be told apart from a real 0 when the
        // result is applied.
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        // The flag records that the key appeared at all, even with an explicit null, so that the
        // message is assigned only when present.
        var statusMessageSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either int throws through Util.unexpectedNull, which names
                // the field and the reader's path.
                0 -> resultStatusID =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resultStatusID",
                        "resultStatusID",
                        reader
                    )

                1 -> statusID =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusID",
                        "statusID",
                        reader
                    )

                2 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    statusMessageSet = true
                }

                -1 -> {
                    // An unknown key is dropped together with its value, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked example: {"statusID":3} leaves resultStatusID at 0, sets statusID to 3 and leaves
        // statusMessage null.
        return GeneralResponse().apply {
            this.resultStatusID = resultStatusID ?: this.resultStatusID
            this.statusID = statusID ?: this.statusID
            if (statusMessageSet) {
                this.statusMessage = statusMessage
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GeneralResponse?) {
        // A null value is rejected; wrap the adapter in nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultStatusID")
        intAdapter.toJson(writer, value_.resultStatusID)
        writer.name("statusID")
        intAdapter.toJson(writer, value_.statusID)
        writer.name("statusMessage")
        // The message may be null and is still passed through the string adapter under its name.
        stringAdapter.toJson(writer, value_.statusMessage)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GeneralResponse)"
}
