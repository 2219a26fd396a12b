package com.evnoto.openpay.data.clientapi.v2.plans.model

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import util.Util
import java.lang.reflect.Constructor

class SubmitPlanRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitPlanRequest>() {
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

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "customerCardId",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "customerVoucherId",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "purchasePrice",
        )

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
        var mask0 = -1

        reader.b()
        while (reader.t()) {
            when (reader.S(options)) {
                -1 -> {
                    reader.T()
                    reader.V()
                }
                0 -> customerCardId = longAdapter.fromJson(reader)
                    ?: throw Util.l("customerCardId", "customerCardId", reader)
                1 -> planPeriodId = longAdapter.fromJson(reader)
                    ?: throw Util.l("planPeriodId", "planPeriodId", reader)
                2 -> customerVoucherId = nullableLongAdapter.fromJson(reader)
                3 -> purchasePrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.l("purchasePrice", "purchasePrice", reader)
                4 -> deposit = doubleAdapter.fromJson(reader)
                    ?: throw Util.l("deposit", "deposit", reader)
                5 -> fees = doubleAdapter.fromJson(reader)
                    ?: throw Util.l("fees", "fees", reader)
                6 -> firstPaymentDate = nullableStringAdapter.fromJson(reader)
                7 -> autoPay = booleanAdapter.fromJson(reader)
                    ?: throw Util.l("autoPay", "autoPay", reader)
                8 -> mobileUid = nullableStringAdapter.fromJson(reader)
                9 -> paymentIntentId = nullableStringAdapter.fromJson(reader)
                10 -> {
                    orderChannel = stringAdapter.fromJson(reader)
                        ?: throw Util.l("orderChannel", "orderChannel", reader)
                    // clear the "use default" bit of orderChannel
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.h()

        if (mask0 == -1025) {
            return SubmitPlanRequest(
                customerCardId = customerCardId ?: throw Util.g("customerCardId", "customerCardId", reader),
                planPeriodId = planPeriodId ?: throw Util.g("planPeriodId", "planPeriodId", reader),
                customerVoucherId = customerVoucherId,
                purchasePrice = purchasePrice ?: throw Util.g("purchasePrice", "purchasePrice", reader),
                deposit = deposit ?: throw Util.g("deposit", "deposit", reader),
                fees = fees ?: throw Util.g("fees", "fees", reader),
                firstPaymentDate = firstPaymentDate,
                autoPay = autoPay ?: throw Util.g("autoPay", "autoPay", reader),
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
            Util.c
        ).apply { constructorRef = this }).newInstance(
            customerCardId ?: throw Util.g("customerCardId", "customerCardId", reader),
            planPeriodId ?: throw Util.g("planPeriodId", "planPeriodId", reader),
            customerVoucherId,
            purchasePrice ?: throw Util.g("purchasePrice", "purchasePrice", reader),
            deposit ?: throw Util.g("deposit", "deposit", reader),
            fees ?: throw Util.g("fees", "fees", reader),
            firstPaymentDate,
            autoPay ?: throw Util.g("autoPay", "autoPay", reader),
            mobileUid,
            paymentIntentId,
            orderChannel,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitPlanRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.u("customerCardId")
        longAdapter.toJson(writer, value.customerCardId)
        writer.u("planPeriodId")
        longAdapter.toJson(writer, value.planPeriodId)
        writer.u("customerVoucherId")
        nullableLongAdapter.toJson(writer, value.customerVoucherId)
        writer.u("purchasePrice")
        doubleAdapter.toJson(writer, value.purchasePrice)
        writer.u("deposit")
        doubleAdapter.toJson(writer, value.deposit)
        writer.u("fees")
        doubleAdapter.toJson(writer, value.fees)
        writer.u("firstPaymentDate")
        nullableStringAdapter.toJson(writer, value.firstPaymentDate)
        writer.u("autoPay")
        booleanAdapter.toJson(writer, value.autoPay)
        writer.u("mobileUid")
        nullableStringAdapter.toJson(writer, value.mobileUid)
        writer.u("paymentIntentId")
        nullableStringAdapter.toJson(writer, value.paymentIntentId)
        writer.u("orderChannel")
        stringAdapter.toJson(writer, value.orderChannel)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "SubmitPlanRequest" + ")"
}
