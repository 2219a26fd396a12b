/*
 * Converts PersonalDetails to and from a JSON object of six keys, none of them required. fromJson
 * accepts any subset of the keys, leaves a local null for an absent key and skips unknown keys. It
 * then passes the six values positionally to the constructor. toJson writes all six keys in the
 * same order, handing each value, null or not, to the adapter for its type.
 */
package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse.PersonalDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter that converts [AccountDetailsResponse.PersonalDetails] to and from JSON
 *
 * This class is based on JsonAdapter.
 */
class AccountDetailsResponse_PersonalDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalDetails>() {
    /**
     * The branch indexes 0 to 5 in fromJson follow this order; genderID matches only with a
     * capital D.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emailAddress", "firstName", "middleName",
        "lastName", "dateOfBirth", "genderID"
    )
    /**
     * One adapter reads all five text keys, and no null check follows its reads, unlike in the
     * adapters with required fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "emailAddress")
    /**
     * The boxed Integer type is requested instead of primitive int so that genderId can hold null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "genderID")

    /**
     * With no required key, an empty object yields PersonalDetails with all six values null; a key
     * seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PersonalDetails {
        var emailAddress: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var dateOfBirth: String? = null
        var genderId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> emailAddress = stringAdapter.fromJson(reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                2 -> middleName = stringAdapter.fromJson(reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                4 -> dateOfBirth = stringAdapter.fromJson(reader)
                5 -> genderId = nullableIntegerAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped with their values, so added server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PersonalDetails(emailAddress, firstName, middleName, lastName,
            dateOfBirth, genderId)
    }

    override fun toJson(writer: JsonWriter, value_: PersonalDetails?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("genderID")
        nullableIntegerAdapter.toJson(writer, value_.genderId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountDetailsResponse.PersonalDetails)"
    }
}
