package com.evnoto.openpay.data.clientapi.v2.plans.model

import com.evnoto.openpay.data.clientapi.v2.common.BankResponse
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import util.Util

class SubmitPlanResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitPlanResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "planId",
            "bankResponse",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "planId",
        )

    private val bankResponseAdapter: JsonAdapter<BankResponse?> =
        moshi.adapter(
            BankResponse::class.java,
            emptySet(),
            "bankResponse",
        )

    override fun fromJson(reader: JsonReader): SubmitPlanResponse {
        var planId: Long? = null
        var bankResponse: BankResponse? = null

        reader.b()
        while (reader.t()) {
            when (reader.S(options)) {
                -1 -> {
                    reader.T()
                    reader.V()
                }
                0 -> planId = longAdapter.fromJson(reader)
                    ?: throw Util.l("planId", "planId", reader)
                1 -> bankResponse = bankResponseAdapter.fromJson(reader)
            }
        }
        reader.h()

        return SubmitPlanResponse(
            planId = planId ?: throw Util.g("planId", "planId", reader),
            bankResponse = bankResponse
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitPlanResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.u("planId")
        longAdapter.toJson(writer, value.planId)
        writer.u("bankResponse")
        bankResponseAdapter.toJson(writer, value.bankResponse)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "SubmitPlanResponse" + ")"
}
