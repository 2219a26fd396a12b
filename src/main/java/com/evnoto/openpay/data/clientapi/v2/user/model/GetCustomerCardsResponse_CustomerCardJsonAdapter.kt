/*
 * Converts a single card JSON object to and from GetCustomerCardsResponse.CustomerCard. fromJson
 * collects the eleven fields into nullable locals and throws unexpectedNull when a required field
 * is given as JSON null. After the object ends it throws missingProperty when a required field was
 * never seen. The required fields are customerCardID, cardHolderName, isDefault, epochExpiryDate
 * and cardTypeID, and the other six may be null or absent. toJson writes all eleven keys in
 * declaration order.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class GetCustomerCardsResponse_CustomerCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCustomerCardsResponse.CustomerCard>() {
    /**
     * Indexes 0 to 10 here select the matching branches in fromJson, so inserting or reordering a
     * name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerCardID",
            "cardHolderName", "isDefault", "last4Digits", "epochExpiryDate", "cardTypeID",
            "address1", "address2", "addressSuburb", "addressState", "addressPCode")

    /**
     * Shared by customerCardID and epochExpiryDate, the two Long fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "customerCardID")

    /**
     * Serves only cardHolderName, the one required string; the optional strings use
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardHolderName")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isDefault")

    /**
     * Serves last4Digits and the five address fields, all of which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "last4Digits")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "cardTypeID")

    override fun fromJson(reader: JsonReader): GetCustomerCardsResponse.CustomerCard {
        var customerCardID: Long? = null
        var cardHolderName: String? = null
        var isDefault: Boolean? = null
        var last4Digits: String? = null
        var epochExpiryDate: Long? = null
        var cardTypeID: Int? = null
        var address1: String? = null
        var address2: String? = null
        var addressSuburb: String? = null
        var addressState: String? = null
        var addressPCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with the key name, before
                // the object is fully read.
                0 -> customerCardID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerCardID", "customerCardID", reader)

                1 -> cardHolderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardHolderName", "cardHolderName", reader)

                2 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDefault", "isDefault", reader)

                // Optional: a JSON null or a missing key both leave last4Digits null.
                3 -> last4Digits = nullableStringAdapter.fromJson(reader)

                4 -> epochExpiryDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "epochExpiryDate", "epochExpiryDate", reader)

                5 -> cardTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTypeID", "cardTypeID", reader)

                6 -> address1 = nullableStringAdapter.fromJson(reader)

                7 -> address2 = nullableStringAdapter.fromJson(reader)

                8 -> addressSuburb = nullableStringAdapter.fromJson(reader)

                9 -> addressState = nullableStringAdapter.fromJson(reader)

                10 -> addressPCode = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed by name and value so that the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so for example {"customerCardID":5}
        // fails with missingProperty for cardHolderName, the first absent required field.
        return GetCustomerCardsResponse.CustomerCard(
                customerCardID = customerCardID ?: throw Util.missingProperty("customerCardID",
                        "customerCardID", reader),
                cardHolderName = cardHolderName ?: throw Util.missingProperty("cardHolderName",
                        "cardHolderName", reader),
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault",
                        reader),
                last4Digits = last4Digits,
                epochExpiryDate = epochExpiryDate ?: throw Util.missingProperty("epochExpiryDate",
                        "epochExpiryDate", reader),
                cardTypeID = cardTypeID ?: throw Util.missingProperty("cardTypeID", "cardTypeID",
                        reader),
                address1 = address1,
                address2 = address2,
                addressSuburb = addressSuburb,
                addressState = addressState,
                addressPCode = addressPCode
        )
    }

    /**
     * Writes every key, optional ones included, so the output key set does not depend on which
     * fields are null.
     */
    override fun toJson(writer: JsonWriter, value: GetCustomerCardsResponse.CustomerCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerCardID")
        longAdapter.toJson(writer, value.customerCardID)
        writer.name("cardHolderName")
        stringAdapter.toJson(writer, value.cardHolderName)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("last4Digits")
        nullableStringAdapter.toJson(writer, value.last4Digits)
        writer.name("epochExpiryDate")
        longAdapter.toJson(writer, value.epochExpiryDate)
        writer.name("cardTypeID")
        intAdapter.toJson(writer, value.cardTypeID)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("addressSuburb")
        nullableStringAdapter.toJson(writer, value.addressSuburb)
        writer.name("addressState")
        nullableStringAdapter.toJson(writer, value.addressState)
        writer.name("addressPCode")
        nullableStringAdapter.toJson(writer, value.addressPCode)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(GetCustomerCardsResponse.CustomerCard)"
}
