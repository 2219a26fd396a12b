/*
 * Reads and writes GetPlanOptionsResponse as a JSON object whose five keys map to the constructor
 * properties. Each property gets its own Moshi delegate, fetched once in the constructor. fromJson
 * collects values into nullable locals while scanning keys in any order, then checks the two
 * required dates once the object is closed. toJson always writes every key, with null for absent
 * lists or retailer name.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetPlanOptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPlanOptionsResponse>() {
    /**
     * These indices are the numbers matched in the when of fromJson, so reordering this list means
     * renumbering those branches. toJson writes its keys by hand in the same order.
     */
    private val options: Options =
        Options.of(
            "planOptions",
            "retailerName",
            "firstInstalmentMinDate",
            "firstInstalmentMaxDate",
            "eligiblePlanVouchers"
        )

    /**
     * Resolved once with the element type kept, so each array element is decoded by whatever
     * adapter Moshi finds for PlanOptionData.
     */
    private val nullableListOfPlanOptionDataAdapter: JsonAdapter<List<PlanOptionData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlanOptionData::class.java
            ), emptySet(),
            "planOptions"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "retailerName"
        )

    /**
     * Shared by both instalment date fields; the name passed last only labels lookup failures.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "firstInstalmentMinDate"
        )

    private val nullableListOfVoucherDataAdapter: JsonAdapter<List<VoucherData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VoucherData::class.java
            ), emptySet(),
            "eligiblePlanVouchers"
        )

    override fun toString(): String = "GeneratedJsonAdapter(GetPlanOptionsResponse)"

    override fun fromJson(reader: JsonReader): GetPlanOptionsResponse {
        var planOptions: List<PlanOptionData>? = null
        var retailerName: String? = null
        var firstInstalmentMinDate: String? = null
        var firstInstalmentMaxDate: String? = null
        var eligiblePlanVouchers: List<VoucherData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> planOptions = nullableListOfPlanOptionDataAdapter.fromJson(reader)
                1 -> retailerName = nullableStringAdapter.fromJson(reader)
                // This is a required date, so a JSON null is rejected immediately rather than
                // falling through to the missing-key check.
                2 -> firstInstalmentMinDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "firstInstalmentMinDate",
                        "firstInstalmentMinDate", reader
                    )

                3 -> firstInstalmentMaxDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "firstInstalmentMaxDate",
                        "firstInstalmentMaxDate", reader
                    )

                4 -> eligiblePlanVouchers = nullableListOfVoucherDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their locals null. The lists and retailer name simply stay null,
        // but a missing date throws missingProperty with the reader's path.
        return GetPlanOptionsResponse(
            planOptions = planOptions,
            retailerName = retailerName,
            firstInstalmentMinDate = firstInstalmentMinDate
                ?: throw Util.missingProperty(
                "firstInstalmentMinDate",
                "firstInstalmentMinDate", reader
            ),
            firstInstalmentMaxDate = firstInstalmentMaxDate
                ?: throw Util.missingProperty(
                "firstInstalmentMaxDate",
                "firstInstalmentMaxDate", reader
            ),
            eligiblePlanVouchers = eligiblePlanVouchers
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPlanOptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in options order with nulls included, so the output always has five
        // keys.
        writer.beginObject()
        writer.name("planOptions")
        nullableListOfPlanOptionDataAdapter.toJson(writer, value_.planOptions)
        writer.name("retailerName")
        nullableStringAdapter.toJson(writer, value_.retailerName)
        writer.name("firstInstalmentMinDate")
        stringAdapter.toJson(writer, value_.firstInstalmentMinDate)
        writer.name("firstInstalmentMaxDate")
        stringAdapter.toJson(writer, value_.firstInstalmentMaxDate)
        writer.name("eligiblePlanVouchers")
        nullableListOfVoucherDataAdapter.toJson(writer, value_.eligiblePlanVouchers)
        writer.endObject()
    }
}
