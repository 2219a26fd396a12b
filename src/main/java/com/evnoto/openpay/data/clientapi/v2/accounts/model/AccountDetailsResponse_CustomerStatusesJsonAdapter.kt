/*
 * Converts a CustomerStatuses value to and from a JSON object with twelve keys, all of which must
 * be present and non-null when reading. fromJson walks the object once, matches each key against
 * the options table by index and collects values into local nullable variables. It skips unknown
 * keys, then checks every variable before building the object positionally. toJson writes the same
 * twelve keys with the same spelling, so its output uses the names fromJson selects. The four
 * per-type adapters come from the Moshi instance once at construction and are reused for every key
 * of their type.
 */
package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse.CustomerStatuses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * JSON adapter that converts [AccountDetailsResponse.CustomerStatuses] to and from JSON
 *
 * This class is based on JsonAdapter.
 */
class AccountDetailsResponse_CustomerStatusesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerStatuses>() {
    /**
     * Key order here fixes the index selectName returns in fromJson: 0 is statusId, 11 is
     * hasRemainingIdVerificationAttempts. Inserting or reordering a key shifts every branch after
     * it. Matching is by exact string, so customerID, externalID and identityCheckStatusID must
     * keep the case that differs from the Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statusId", "appId", "customerID",
        "externalID", "isEmailVerified", "isMobileVerified", "isNameCaptured",
        "isDateOfBirthCaptured", "isAddressCaptured", "hasLinkedCreditCard",
        "identityCheckStatusID", "hasRemainingIdVerificationAttempts"
    )
    /**
     * Serves both statusId and identityCheckStatusID, and is requested with the primitive int type
     * because both values are required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "statusId"
    )
    /**
     * Reads both appId and customerID as Long, so those two keys accept numbers beyond the Int
     * range.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "appId"
    )
    /**
     * Used only for externalID; the branch that calls it still rejects a null result even though
     * the adapter is typed non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "externalId"
    )
    /**
     * One Boolean adapter serves all seven flag keys, at indexes 4 to 9 and 11.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "isEmailVerified"
    )

    /**
     * Each local starts as null, so null after the loop means the key never appeared. A key
     * present with a JSON null throws unexpectedNull at once, while an absent key throws
     * missingProperty after the object closes. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CustomerStatuses {
        var statusId: Int? = null
        var appId: Long? = null
        var customerId: Long? = null
        var externalId: String? = null
        var isEmailVerified: Boolean? = null
        var isMobileVerified: Boolean? = null
        var isNameCaptured: Boolean? = null
        var isDateOfBirthCaptured: Boolean? = null
        var isAddressCaptured: Boolean? = null
        var hasLinkedCreditCard: Boolean? = null
        var identityCheckStatusId: Int? = null
        var hasRemainingIdVerificationAttempts: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    statusId = intAdapter.fromJson(reader)
                    if (statusId == null) {
                        // The exception gets the property name, then the JSON key, plus the reader
                        // so it can report where the null was found.
                        throw Util.unexpectedNull("statusId", "statusId", reader)
                    }
                }
                1 -> {
                    appId = longAdapter.fromJson(reader)
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "appId", reader)
                    }
                }
                2 -> {
                    customerId = longAdapter.fromJson(reader)
                    if (customerId == null) {
                        // Property name and wire key differ only in case here: customerId against
                        // customerID.
                        throw Util.unexpectedNull("customerId", "customerID", reader)
                    }
                }
                3 -> {
                    externalId = stringAdapter.fromJson(reader)
                    if (externalId == null) {
                        throw Util.unexpectedNull("externalId", "externalID", reader)
                    }
                }
                4 -> {
                    isEmailVerified = booleanAdapter.fromJson(reader)
                    if (isEmailVerified == null) {
                        throw Util.unexpectedNull(
                            "isEmailVerified", "isEmailVerified",
                            reader
                        )
                    }
                }
                5 -> {
                    isMobileVerified = booleanAdapter.fromJson(reader)
                    if (isMobileVerified == null) {
                        throw Util.unexpectedNull(
                            "isMobileVerified", "isMobileVerified",
                            reader
                        )
                    }
                }
                6 -> {
                    isNameCaptured = booleanAdapter.fromJson(reader)
                    if (isNameCaptured == null) {
                        throw Util.unexpectedNull(
                            "isNameCaptured", "isNameCaptured",
                            reader
                        )
                    }
                }
                7 -> {
                    isDateOfBirthCaptured = booleanAdapter.fromJson(reader)
                    if (isDateOfBirthCaptured == null) {
                        throw Util.unexpectedNull(
                            "isDateOfBirthCaptured",
                            "isDateOfBirthCaptured",
                            reader
                        )
                    }
                }
                8 -> {
                    isAddressCaptured = booleanAdapter.fromJson(reader)
                    if (isAddressCaptured == null) {
                        throw Util.unexpectedNull(
                            "isAddressCaptured", "isAddressCaptured",
                            reader
                        )
                    }
                }
                9 -> {
                    hasLinkedCreditCard = booleanAdapter.fromJson(reader)
                    if (hasLinkedCreditCard == null) {
                        throw Util.unexpectedNull(
                            "hasLinkedCreditCard",
                            "hasLinkedCreditCard", reader
                        )
                    }
                }
                10 -> {
                    identityCheckStatusId = intAdapter.fromJson(reader)
                    if (identityCheckStatusId == null) {
                        throw Util.unexpectedNull(
                            "identityCheckStatusId",
                            "identityCheckStatusID",
                            reader
                        )
                    }
                }
                11 -> {
                    hasRemainingIdVerificationAttempts = booleanAdapter.fromJson(reader)
                    if (hasRemainingIdVerificationAttempts == null) {
                        throw Util.unexpectedNull(
                            "hasRemainingIdVerificationAttempts",
                            "hasRemainingIdVerificationAttempts", reader
                        )
                    }
                }
                -1 -> {
                    // The name and the whole value are consumed together, nested objects or arrays
                    // included, so extra fields from the server are ignored instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is judged only after the whole object is read, so a key appearing late still
        // counts. The checks run in options order, so the first absent key in that order is the
        // one reported.
        reader.endObject()
        if (statusId == null) {
            throw Util.missingProperty("statusId", "statusId", reader)
        }
        if (appId == null) {
            throw Util.missingProperty("appId", "appId", reader)
        }
        if (customerId == null) {
            throw Util.missingProperty("customerId", "customerID", reader)
        }
        if (externalId == null) {
            throw Util.missingProperty("externalId", "externalID", reader)
        }
        if (isEmailVerified == null) {
            throw Util.missingProperty("isEmailVerified", "isEmailVerified", reader)
        }
        if (isMobileVerified == null) {
            throw Util.missingProperty("isMobileVerified", "isMobileVerified", reader)
        }
        if (isNameCaptured == null) {
            throw Util.missingProperty("isNameCaptured", "isNameCaptured", reader)
        }
        if (isDateOfBirthCaptured == null) {
            throw Util.missingProperty(
                "isDateOfBirthCaptured",
                "isDateOfBirthCaptured", reader
            )
        }
        if (isAddressCaptured == null) {
            throw Util.missingProperty("isAddressCaptured", "isAddressCaptured", reader)
        }
        if (hasLinkedCreditCard == null) {
            throw Util.missingProperty(
                "hasLinkedCreditCard",
                "hasLinkedCreditCard", reader
            )
        }
        if (identityCheckStatusId == null) {
            throw Util.missingProperty(
                "identityCheckStatusId",
                "identityCheckStatusID", reader
            )
        }
        if (hasRemainingIdVerificationAttempts == null) {
            throw Util.missingProperty(
                "hasRemainingIdVerificationAttempts",
                "hasRemainingIdVerificationAttempts", reader
            )
        }
        // Every local is proven non-null by the checks above. Values go positionally in options
        // order, so this order must match the CustomerStatuses constructor's parameter order.
        return CustomerStatuses(
            statusId.toInt(),
            appId.toLong(),
            customerId.toLong(),
            externalId,
            isEmailVerified,
            isMobileVerified,
            isNameCaptured,
            isDateOfBirthCaptured,
            isAddressCaptured,
            hasLinkedCreditCard,
            identityCheckStatusId.toInt(),
            hasRemainingIdVerificationAttempts
        )
    }

    /**
     * Writes all twelve keys in options order through the same adapters fromJson reads with. A
     * null value throws; callers that need to write null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CustomerStatuses?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("statusId")
        intAdapter.toJson(writer, value_.statusId)
        writer.name("appId")
        longAdapter.toJson(writer, value_.appId)
        writer.name("customerID")
        longAdapter.toJson(writer, value_.customerId)
        writer.name("externalID")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("isEmailVerified")
        booleanAdapter.toJson(writer, value_.isEmailVerified)
        writer.name("isMobileVerified")
        booleanAdapter.toJson(writer, value_.isMobileVerified)
        writer.name("isNameCaptured")
        booleanAdapter.toJson(writer, value_.isNameCaptured)
        writer.name("isDateOfBirthCaptured")
        booleanAdapter.toJson(writer, value_.isDateOfBirthCaptured)
        writer.name("isAddressCaptured")
        booleanAdapter.toJson(writer, value_.isAddressCaptured)
        writer.name("hasLinkedCreditCard")
        booleanAdapter.toJson(writer, value_.hasLinkedCreditCard)
        writer.name("identityCheckStatusID")
        intAdapter.toJson(writer, value_.identityCheckStatusId)
        writer.name("hasRemainingIdVerificationAttempts")
        booleanAdapter.toJson(writer, value_.hasRemainingIdVerificationAttempts)
        writer.endObject()
    }

    /**
     * The text only labels the adapter when it is printed; conversion never uses it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountDetailsResponse.CustomerStatuses)"
    }
}
