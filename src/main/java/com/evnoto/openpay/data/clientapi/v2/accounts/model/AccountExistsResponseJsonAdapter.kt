/*
 * Converts AccountExistsResponse to and from JSON, where only accountExists is required to build
 * the object. fromJson reads the four known keys and constructs the response from accountExists
 * alone. It then assigns the other three as mutable properties, keeping each property's own
 * initial value when its key was absent. toJson writes all four keys through the same adapters.
 */
package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * JSON adapter that converts [AccountExistsResponse] to and from JSON
 *
 * This class is based on JsonAdapter.
 */
class AccountExistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountExistsResponse>() {

    /**
     * The branch indexes 0 to 3 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountExists", "resultStatusID", "statusID",
        "statusMessage"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(),
        "accountExists")
    /**
     * Shared by resultStatusID and statusID, both read as primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "resultStatusID")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "statusMessage")

    /**
     * resultStatusID and statusID may be absent but not JSON null: a present null throws, while an
     * absent key keeps the value the class gives them.
     */
    override fun fromJson(reader: JsonReader): AccountExistsResponse {
        var accountExists: Boolean? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        // A separate flag is needed because statusMessage may legitimately read as null. An
        // explicit JSON null overwrites the default, while an absent key leaves it alone.
        var statusMessage_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountExists = booleanAdapter.fromJson(reader)
                    if (accountExists == null) {
                        throw Util.unexpectedNull(
                            "accountExists", "accountExists",
                            reader
                        )
                    }
                }
                1 -> {
                    resultStatusID = intAdapter.fromJson(reader)
                    if (resultStatusID == null) {
                        throw Util.unexpectedNull(
                            "resultStatusID", "resultStatusID",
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
                    statusMessage_isSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only accountExists is checked for absence, because it is the only value the constructor
        // takes.
        if (accountExists == null) {
            throw Util.missingProperty("accountExists", "accountExists", reader)
        }
        val result = AccountExistsResponse(accountExists)
        // The elvis keeps the constructed value when the key was absent. For example, a body
        // holding only accountExists leaves both status IDs at whatever the class initialises them
        // to.
        result.resultStatusID = resultStatusID ?: result.resultStatusID
        result.statusID = statusID ?: result.statusID
        if (statusMessage_isSet) {
            result.statusMessage = statusMessage
        }
        return result
    }

    /**
     * Writes the four keys in options order, so the names match what fromJson selects; a null
     * value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AccountExistsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("accountExists")
        booleanAdapter.toJson(writer, value_.accountExists)
        writer.name("resultStatusID")
        intAdapter.toJson(writer, value_.resultStatusID)
        writer.name("statusID")
        intAdapter.toJson(writer, value_.statusID)
        writer.name("statusMessage")
        stringAdapter.toJson(writer, value_.statusMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountExistsResponse)"
    }
}
