/*
 * Converts SubmitPlanRequest to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table, decodes the value with a per-type delegate adapter,
 * and keeps it in a local until the object ends. Required fields must be present and non-null,
 * nullable ones may be absent, and unknown keys are skipped. A bit mask records whether
 * orderChannel was seen. If it was, the plain constructor is called; otherwise a cached reflective
 * call to Kotlin's defaults constructor supplies the default. toJson writes every field in
 * declaration order.
 */
package com.evnoto.openpay.data.clientapi.v2.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitPlanRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitPlanRequest>() {
    /**
     * The index of each name is the case number in fromJson, and orderChannel at index 10 matches
     * mask bit 0x400 (1 shl 10), so reordering here means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customerCardId",
            "planPeriodId",
            "customerVoucherId",
            "purchasePrice",
            "deposit",
            "fees",
            "firstPaymentDate",
            "autoPay",
            "mobileUid",
            "paymentIntentId",
            "orderChannel",
        )

    /**
     * One primitive Long delegate is shared by customerCardId and planPeriodId; the trailing name
     * is only used in error messages.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "customerCardId",
        )

    /**
     * Uses the boxed Long type so that a JSON null can reach customerVoucherId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "customerVoucherId",
        )

    /**
     * Shared by purchasePrice, deposit and fees.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "purchasePrice",
        )

    /**
     * Shared by the three nullable strings firstPaymentDate, mobileUid and paymentIntentId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstPaymentDate",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "autoPay",
        )

    /**
     * orderChannel is non-null, so a separate delegate is kept apart from nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderChannel",
        )

    @Volatile
    private var constructorRef: Constructor<SubmitPlanRequest>? = null

    override fun fromJson(reader: JsonReader): SubmitPlanRequest {
        var customerCardId: Long? = null
        var planPeriodId: Long? = null
        var customerVoucherId: Long? = null
        var purchasePrice: Double? = null
        var deposit: Double? = null
        var fees: Double? = null
        var firstPaymentDate: String? = null
        var autoPay: Boolean? = null
        var mobileUid: String? = null
        var paymentIntentId: String? = null
        var orderChannel: String? = null
        // All bits start set, meaning "use default" for every parameter; only bit 10 is ever
        // cleared, because orderChannel is the only parameter with a default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for an unknown key, whose
            // name and value are both skipped. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result for a required field fails here with unexpectedNull; an absent
                // field is caught later with missingProperty.
                0 -> customerCardId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerCardId", "customerCardId", reader)
                1 -> planPeriodId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("planPeriodId", "planPeriodId", reader)
                // Nullable fields are stored as read, so JSON null and an absent key both end up
                // as null.
                2 -> customerVoucherId = nullableLongAdapter.fromJson(reader)
                3 -> purchasePrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchasePrice", "purchasePrice", reader)
                4 -> deposit = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deposit", "deposit", reader)
                5 -> fees = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fees", "fees", reader)
                6 -> firstPaymentDate = nullableStringAdapter.fromJson(reader)
                7 -> autoPay = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("autoPay", "autoPay", reader)
                8 -> mobileUid = nullableStringAdapter.fromJson(reader)
                9 -> paymentIntentId = nullableStringAdapter.fromJson(reader)
                // The bit is cleared only after a non-null value has been assigned, so a cleared
                // bit guarantees orderChannel is non-null.
                10 -> {
                    orderChannel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderChannel", "orderChannel", reader)
                    // clear the "use default" bit of orderChannel
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0x400 (1024) cleared is -1025, so this branch runs exactly when orderChannel
        // was read, which makes the cast below safe from null.
        if (mask0 == -1025) {
            return SubmitPlanRequest(
                customerCardId = customerCardId ?: throw Util.missingProperty("customerCardId", "customerCardId", reader),
                planPeriodId = planPeriodId ?: throw Util.missingProperty("planPeriodId", "planPeriodId", reader),
                customerVoucherId = customerVoucherId,
                purchasePrice = purchasePrice ?: throw Util.missingProperty("purchasePrice", "purchasePrice", reader),
                deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
                fees = fees ?: throw Util.missingProperty("fees", "fees", reader),
                firstPaymentDate = firstPaymentDate,
                autoPay = autoPay ?: throw Util.missingProperty("autoPay", "autoPay", reader),
                mobileUid = mobileUid,
                paymentIntentId = paymentIntentId,
                orderChannel = orderChannel as String
            )
        }

        // orderChannel was absent: the synthetic defaults constructor fills in its default value
        return (constructorRef ?: SubmitPlanRequest::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaObjectType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { constructorRef = this }).newInstance(
            customerCardId ?: throw Util.missingProperty("customerCardId", "customerCardId", reader),
            planPeriodId ?: throw Util.missingProperty("planPeriodId", "planPeriodId", reader),
            customerVoucherId,
            purchasePrice ?: throw Util.missingProperty("purchasePrice", "purchasePrice", reader),
            deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
            fees ?: throw Util.missingProperty("fees", "fees", reader),
            firstPaymentDate,
            autoPay ?: throw Util.missingProperty("autoPay", "autoPay", reader),
            mobileUid,
            paymentIntentId,
            orderChannel,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitPlanRequest?) {
        // Non-null writing is required; nullSafe() handles null values before this adapter is
        // reached.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every name is written, including those with null values; whether a null is emitted
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customerCardId")
        longAdapter.toJson(writer, value.customerCardId)
        writer.name("planPeriodId")
        longAdapter.toJson(writer, value.planPeriodId)
        writer.name("customerVoucherId")
        nullableLongAdapter.toJson(writer, value.customerVoucherId)
        writer.name("purchasePrice")
        doubleAdapter.toJson(writer, value.purchasePrice)
        writer.name("deposit")
        doubleAdapter.toJson(writer, value.deposit)
        writer.name("fees")
        doubleAdapter.toJson(writer, value.fees)
        writer.name("firstPaymentDate")
        nullableStringAdapter.toJson(writer, value.firstPaymentDate)
        writer.name("autoPay")
        booleanAdapter.toJson(writer, value.autoPay)
        writer.name("mobileUid")
        nullableStringAdapter.toJson(writer, value.mobileUid)
        writer.name("paymentIntentId")
        nullableStringAdapter.toJson(writer, value.paymentIntentId)
        writer.name("orderChannel")
        stringAdapter.toJson(writer, value.orderChannel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "SubmitPlanRequest" + ")"
}
