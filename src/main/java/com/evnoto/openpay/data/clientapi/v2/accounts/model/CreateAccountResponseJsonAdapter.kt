/*
 * Converts CreateAccountResponse to and from JSON with Moshi. fromJson walks the object key by
 * key, matches each name against options, and hands each value to one of the adapters held in
 * fields. Results collect in local variables and are applied only after endObject: customerId goes
 * to the constructor, and the three status fields are set afterwards on the built instance. toJson
 * writes the four keys in a fixed order using the same adapters.
 */
package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAccountResponse>() {
    /**
     * Positions here are the indices selectName returns, so branch 0 in fromJson is customerId and
     * branch 3 is statusMessage; reordering this list without renumbering the branches sends
     * values to the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "customerId",
        "resultStatusID",
        "statusID",
        "statusMessage"
    )

    val customerIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "customerId")

    /**
     * Shared by resultStatusID and statusID, since both are ints.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "resultStatusID")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "statusMessage")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CreateAccountResponse" + ')'.toString()

    override fun fromJson(reader: JsonReader): CreateAccountResponse {
        var customerId: Long? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        // Records whether statusMessage appeared at all, so an explicit JSON null can replace the
        // instance's value while an absent key leaves it untouched.
        var statusMessageSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, customerId 5 followed by
            // customerId 7 yields 7.
            when (reader.selectName(options)) {
                0 -> {
                    customerId = customerIdAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                }
                1 -> {
                    resultStatusID = intAdapter.fromJson(reader)
                    if (resultStatusID == null) {
                        throw Util.unexpectedNull(
                            "resultStatusID",
                            "resultStatusID",
                            reader
                        )
                    }
                }
                2 -> {
                    statusID = intAdapter.fromJson(reader)
                    if (statusID == null) {
                        throw Util.unexpectedNull("statusID", "statusID", reader)
                    }
                }
                3 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    statusMessageSet = true
                }
                -1 -> {
                    // Unknown names are consumed together with their values, including nested
                    // objects, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent customerId fails here, after the whole object has been read; a customerId
        // present as null already failed in branch 0.
        if (customerId == null) {
            throw Util.missingProperty("customerId", "customerId", reader)
        }
        return CreateAccountResponse(
            customerId = customerId
        ).apply {
            // A missing status int keeps whatever value the constructed object already holds
            // instead of writing null.
            this.resultStatusID = resultStatusID ?: this.resultStatusID
            this.statusID = statusID ?: this.statusID
            if (statusMessageSet) {
                this.statusMessage = statusMessage
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateAccountResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerId")
        customerIdAdapter.toJson(writer, value.customerId)


        writer.name("resultStatusID")
        intAdapter.toJson(writer, value.resultStatusID)

        writer.name("statusID")
        intAdapter.toJson(writer, value.statusID)


        writer.name("statusMessage")
        // A null statusMessage is still handed to the adapter; whether the key then appears
        // depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.statusMessage)

        writer.endObject()
    }
}
