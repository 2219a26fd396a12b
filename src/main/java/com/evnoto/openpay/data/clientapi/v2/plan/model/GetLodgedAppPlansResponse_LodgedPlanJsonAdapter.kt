/*
 * Turns one JSON object into a GetLodgedAppPlansResponse.LodgedPlan and back using Moshi. fromJson
 * walks the object key by key and matches each name against options. It hands each value to one of
 * four delegate adapters, which are built once from the Moshi instance passed to the constructor.
 * The results wait in local nullable variables until the object ends; they are then checked and
 * passed to the constructor. toJson writes the same seven keys in a fixed order through the same
 * delegates. Six of the seven fields are required, and only retailerName may be absent or null.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetLodgedAppPlansResponse_LodgedPlanJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLodgedAppPlansResponse.LodgedPlan>() {
    /**
     * selectName returns the position of a matched key in this list, so the branch numbers in
     * fromJson depend on this order; inserting or reordering a name without renumbering the
     * branches sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "retailerAppPlanID",
        "isCreditCheckRequired",
        "purchasePrice",
        "retailerName",
        "retailerID",
        "retailerLocationID",
        "retailerLocationOriginID"
    )

    /**
     * One adapter serves all four Long fields; the trailing name only labels the property for
     * Moshi and does not limit which field uses the adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "retailerAppPlanID"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isCreditCheckRequired"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "purchasePrice"
    )

    /**
     * Kept apart from stringAdapter because retailerName is the one field of this type allowed to
     * be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "retailerName"
    )

    override fun fromJson(reader: JsonReader): GetLodgedAppPlansResponse.LodgedPlan {
        var retailerAppPlanID: Long? = null
        var isCreditCheckRequired: Boolean? = null
        var purchasePrice: String? = null
        var retailerName: String? = null
        var retailerID: Long? = null
        var retailerLocationID: Long? = null
        var retailerLocationOriginID: Long? = null

        reader.beginObject()

        // Keys may arrive in any order, and a repeated key overwrites the earlier value; keys not
        // in options give -1 and are skipped together with their whole value.
        while (reader.hasNext())
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    retailerAppPlanID = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull, a
                    // different error from an absent key, which is only reported after endObject.
                    if (retailerAppPlanID == null) {
                        throw Util.unexpectedNull(
                            "retailerAppPlanID",
                            "retailerAppPlanID",
                            reader
                        )
                    }
                }
                1 -> {
                    isCreditCheckRequired = booleanAdapter.fromJson(reader)
                    if (isCreditCheckRequired == null) {
                        throw Util.unexpectedNull(
                            "isCreditCheckRequired",
                            "isCreditCheckRequired",
                            reader
                        )
                    }
                }
                2 -> {
                    purchasePrice = stringAdapter.fromJson(reader)
                    if (purchasePrice == null) {
                        throw Util.unexpectedNull("purchasePrice", "purchasePrice", reader)
                    }
                }
                3 -> {
                    // There is no null check, so retailerName ends up null both for an explicit
                    // null and for a missing key.
                    retailerName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    retailerID = longAdapter.fromJson(reader)
                    if (retailerID == null) {
                        throw Util.unexpectedNull(
                            "retailerID",
                            "retailerID",
                            reader
                        )
                    }
                }
                5 -> {
                    retailerLocationID = longAdapter.fromJson(reader)
                    if (retailerLocationID == null) {
                        throw Util.unexpectedNull("retailerLocationID", "retailerLocationID", reader)
                    }
                }
                6 -> {
                    retailerLocationOriginID = longAdapter.fromJson(reader)
                    if (retailerLocationOriginID == null) {
                        throw Util.unexpectedNull("retailerLocationOriginID", "retailerLocationOriginID", reader)
                    }
                }
            }

        reader.endObject()

        // These checks run only after the whole object is consumed, so an absent required key is
        // reported as missingProperty; for example, {"retailerAppPlanID": 5} with nothing else
        // fails at isCreditCheckRequired, the first check that finds null.
        if (retailerAppPlanID == null) {
            throw Util.missingProperty("retailerAppPlanID", "retailerAppPlanID", reader)
        }

        if (isCreditCheckRequired == null) {
            throw Util.missingProperty("isCreditCheckRequired", "isCreditCheckRequired", reader)
        }

        if (purchasePrice == null) {
            throw Util.missingProperty("purchasePrice", "purchasePrice", reader)
        }

        if (retailerID == null) {
            throw Util.missingProperty("retailerID", "retailerID", reader)
        }

        if (retailerLocationID == null) {
            throw Util.missingProperty("retailerLocationID", "retailerLocationID", reader)
        }

        if (retailerLocationOriginID == null) {
            throw Util.missingProperty("retailerLocationOriginID", "retailerLocationOriginID", reader)
        }

        // Arguments are positional, so their order must match the LodgedPlan constructor's
        // parameter order.
        return GetLodgedAppPlansResponse.LodgedPlan(
            retailerAppPlanID, isCreditCheckRequired, purchasePrice, retailerName,
            retailerID, retailerLocationID, retailerLocationOriginID
        )
    }

    /**
     * A null plan throws instead of being written as JSON null, so callers must wrap this adapter
     * with nullSafe() to write one. Otherwise every delegate is called in the fixed key order,
     * whatever its value.
     */
    override fun toJson(writer: JsonWriter, plan: GetLodgedAppPlansResponse.LodgedPlan?) {
        if (plan == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("retailerAppPlanID")
        longAdapter.toJson(writer, plan.retailerAppPlanID)
        writer.name("isCreditCheckRequired")
        // The JSON key is isCreditCheckRequired, while the value comes from the property
        // creditCheckRequired.
        booleanAdapter.toJson(writer, plan.creditCheckRequired)
        writer.name("purchasePrice")
        stringAdapter.toJson(writer, plan.purchasePrice)
        writer.name("retailerName")
        nullableStringAdapter.toJson(writer, plan.retailerName)
        writer.name("retailerID")
        longAdapter.toJson(writer, plan.retailerID)
        writer.name("retailerLocationID")
        longAdapter.toJson(writer, plan.retailerLocationID)
        writer.name("retailerLocationOriginID")
        longAdapter.toJson(writer, plan.retailerLocationOriginID)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetLodgedAppPlansResponse.LodgedPlan)"
    }

}
