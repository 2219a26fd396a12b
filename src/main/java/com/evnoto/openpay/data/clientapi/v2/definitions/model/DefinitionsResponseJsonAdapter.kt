/*
 * Converts a DefinitionsResponse to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson matches each key against the options table and reads its value with one of four
 * shared type adapters. Only after the object closes does it check the required keys and build the
 * response. The three status fields are not constructor parameters, so they are copied onto the
 * built object afterwards, and the object keeps its own values when the JSON lacks them.
 */
package com.evnoto.openpay.data.clientapi.v2.definitions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefinitionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DefinitionsResponse>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "intValue", "bigIntValue",
            "moneyValue", "strValue", "dateValue", "resultStatusID", "statusID", "statusMessage")

    /**
     * Each type gets one adapter, shared by every property of that type; the name given is the
     * first property that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "bigIntValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "strValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "resultStatusID")

    override fun fromJson(reader: JsonReader): DefinitionsResponse {
        var id: Long? = null
        var intValue: Long? = null
        var bigIntValue: String? = null
        var moneyValue: Long? = null
        var strValue: String? = null
        var dateValue: String? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        // Tells an absent statusMessage apart from an explicit null: only a key actually read,
        // even one whose value is null, overwrites the value the response already holds.
        var statusMessageSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins.
            when (reader.selectName(options)) {
                // A required key holding null fails at once with unexpectedNull, before the rest
                // of the object is read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)

                1 -> intValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("intValue", "intValue", reader)

                2 -> bigIntValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bigIntValue", "bigIntValue", reader)

                3 -> moneyValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moneyValue", "moneyValue", reader)

                // strValue and dateValue accept null and may be missing; either way they stay
                // null.
                4 -> strValue = nullableStringAdapter.fromJson(reader)

                5 -> dateValue = nullableStringAdapter.fromJson(reader)

                6 -> resultStatusID = intAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("resultStatusID", "resultStatusID", reader)

                7 -> statusID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusID", "statusID", reader)

                8 -> {
                    statusMessage = nullableStringAdapter.fromJson(reader)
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
        // Required keys are checked only after endObject, so a missing one is reported once the
        // whole object was consumed. For example, {"id":1,"intValue":2,"moneyValue":4} passes the
        // id and intValue checks, then throws missingProperty for bigIntValue.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (intValue == null) {
            throw Util.missingProperty("intValue", "intValue", reader)
        }
        if (bigIntValue == null) {
            throw Util.missingProperty("bigIntValue", "bigIntValue", reader)
        }
        if (moneyValue == null) {
            throw Util.missingProperty("moneyValue", "moneyValue", reader)
        }
        val response = DefinitionsResponse(id, intValue, bigIntValue, moneyValue, strValue, dateValue)

        // For {"id":1,"intValue":2,"bigIntValue":"3","moneyValue":4} with no status keys, both
        // status IDs keep the values the new response already holds and statusMessage is left
        // untouched.
        response.resultStatusID = resultStatusID ?: response.resultStatusID
        response.statusID = statusID ?: response.statusID
        if(statusMessageSet) response.statusMessage = statusMessage

        return response
    }

    override fun toJson(writer: JsonWriter, value_: DefinitionsResponse?) {
        // Refuses null instead of writing JSON null; wrapping this adapter with nullSafe() makes a
        // null value come out as null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("intValue")
        longAdapter.toJson(writer, value_.intValue)
        writer.name("bigIntValue")
        stringAdapter.toJson(writer, value_.bigIntValue)
        writer.name("moneyValue")
        longAdapter.toJson(writer, value_.moneyValue)
        writer.name("strValue")
        nullableStringAdapter.toJson(writer, value_.strValue)
        writer.name("dateValue")
        nullableStringAdapter.toJson(writer, value_.dateValue)
        writer.name("resultStatusID")
        intAdapter.toJson(writer, value_.resultStatusID)
        writer.name("statusID")
        intAdapter.toJson(writer, value_.statusID)
        writer.name("statusMessage")
        nullableStringAdapter.toJson(writer, value_.statusMessage)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DefinitionsResponse)"
}
