/*
 * Reads and writes PlanOptionData as a JSON object with eight keys, nesting PaymentData for the
 * deposit and for each instalment. fromJson walks keys in any order, passing nested objects and
 * lists to adapters Moshi resolves for PaymentData. It holds the results in nullable locals until
 * the object closes. Only intervalType, payments and apr may be absent or null; any other missing
 * or null field throws. toJson emits all eight keys in the same order as the options list.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlanOptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanOptionData>() {
    /**
     * selectName maps a key to its index here, and branches 0 to 7 in fromJson rely on this exact
     * order.
     */
    private val options: Options = Options.of(
        "intervalType",
        "isMostPopular",
        "deposit",
        "payments",
        "planOptionId",
        "totalAmount",
        "totalFees",
        "apr"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "intervalType"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMostPopular")

    /**
     * The deposit is a single required object, decoded by whatever Moshi supplies for PaymentData.
     * Its own required fields are checked there, so a deposit lacking amount fails this whole plan
     * option.
     */
    private val paymentDataAdapter: JsonAdapter<PaymentData> =
        moshi.adapter(PaymentData::class.java, emptySet(), "deposit")

    private val nullableListOfPaymentDataAdapter: JsonAdapter<List<PaymentData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentData::class.java),
            emptySet(),
            "payments"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "planOptionId")

    /**
     * Shared by totalAmount and totalFees. It is resolved on Double::class.java, the primitive
     * type, unlike the apr delegate below.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "totalAmount")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null here yields a null apr instead of
     * an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "apr")

    override fun toString(): String = "GeneratedJsonAdapter(PlanOptionData)"

    override fun fromJson(reader: JsonReader): PlanOptionData {
        var intervalType: String? = null
        var isMostPopular: Boolean? = null
        var deposit: PaymentData? = null
        var payments: List<PaymentData>? = null
        var planOptionId: Long? = null
        var totalAmount: Double? = null
        var totalFees: Double? = null
        var apr: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intervalType =
                    nullableStringAdapter.fromJson(reader)
                1 -> isMostPopular = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isMostPopular",
                        "isMostPopular", reader
                    )

                // A deposit written as JSON null is rejected at once, not left for the missing-key
                // check.
                2 -> deposit = paymentDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deposit", "deposit", reader)
                // Payments may be null or absent; an empty array gives an empty list, not null.
                3 -> payments = nullableListOfPaymentDataAdapter.fromJson(reader)
                4 -> planOptionId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "planOptionId",
                        "planOptionId", reader
                    )

                5 -> totalAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalAmount",
                        "totalAmount", reader
                    )

                6 -> totalFees = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalFees",
                    "totalFees", reader
                )
                // Reading apr never throws for null, and an absent apr key also leaves it null.
                7 -> apr = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written. For example, an object holding only
        // planOptionId 7 fails at isMostPopular first, so the error names isMostPopular rather
        // than deposit.
        return PlanOptionData(
            intervalType = intervalType,
            isMostPopular = isMostPopular
                ?: throw Util.missingProperty(
                    "isMostPopular",
                    "isMostPopular", reader
                ),
            deposit = deposit
                ?: throw Util.missingProperty("deposit", "deposit", reader),
            payments = payments,
            planOptionId = planOptionId
                ?: throw Util.missingProperty(
                    "planOptionId",
                    "planOptionId", reader
                ),
            totalAmount = totalAmount
                ?: throw Util.missingProperty(
                    "totalAmount", "totalAmount",
                    reader
                ),
            totalFees = totalFees
                ?: throw Util.missingProperty("totalFees", "totalFees", reader),
            apr = apr
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlanOptionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null apr or payments is still written, as JSON null, keeping all eight keys in the
        // output.
        writer.beginObject()
        writer.name("intervalType")
        nullableStringAdapter.toJson(writer, value_.intervalType)
        writer.name("isMostPopular")
        booleanAdapter.toJson(writer, value_.isMostPopular)
        writer.name("deposit")
        paymentDataAdapter.toJson(writer, value_.deposit)
        writer.name("payments")
        nullableListOfPaymentDataAdapter.toJson(writer, value_.payments)
        writer.name("planOptionId")
        longAdapter.toJson(writer, value_.planOptionId)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("totalFees")
        doubleAdapter.toJson(writer, value_.totalFees)
        writer.name("apr")
        nullableDoubleAdapter.toJson(writer, value_.apr)
        writer.endObject()
    }
}
