/*
 * Maps PaymentData to and from a JSON object with keys amount, fees, totalFees and paymentDate.
 * fromJson scans keys in any order into nullable locals and skips unknown ones. Once the object
 * ends, it requires amount and totalFees, while fees and paymentDate may be absent or null. toJson
 * writes all four keys in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentData>() {
    private val options: Options = Options.of("amount", "fees", "totalFees", "paymentDate")

    /**
     * One double delegate serves both amount and totalFees; the name argument only labels lookup
     * errors.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.java, emptySet(), "amount")

    /**
     * Each list element is decoded by the adapter Moshi resolves for FeeData, so a bad fee entry
     * fails the whole payment.
     */
    private val nullableListOfFeeDataAdapter: JsonAdapter<List<FeeData>?> =
        moshi.adapter<List<FeeData>?>(Types.newParameterizedType(List::class.java, FeeData::class.java), emptySet(), "fees")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "paymentDate")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentData)"

    override fun fromJson(reader: JsonReader): PaymentData {
        var amount: Double? = null
        var fees: List<FeeData>? = null
        var totalFees: Double? = null
        var paymentDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for amount or totalFees is rejected here. An omitted key is caught
                // later by missingProperty.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount", reader
                )
                1 -> fees = nullableListOfFeeDataAdapter.fromJson(reader)
                2 -> totalFees = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalFees",
                    "totalFees", reader
                )
                3 -> paymentDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"amount": 10.5, "totalFees": 0.5} yields PaymentData(10.5, null, 0.5, null);
        // dropping totalFees throws instead.
        return PaymentData(
            amount = amount
                ?: throw Util.missingProperty("amount", "amount", reader),
            fees = fees,
            totalFees = totalFees
                ?: throw Util.missingProperty("totalFees", "totalFees", reader),
            paymentDate = paymentDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are still written, as JSON null, so the key set is the same for every
        // payment.
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("fees")
        nullableListOfFeeDataAdapter.toJson(writer, value_.fees)
        writer.name("totalFees")
        doubleAdapter.toJson(writer, value_.totalFees)
        writer.name("paymentDate")
        nullableStringAdapter.toJson(writer, value_.paymentDate)
        writer.endObject()
    }
}
