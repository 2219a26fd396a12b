/*
 * Converts GetLodgedAppPlansResponse to and from JSON. It reads the optional lodged plan through a
 * nested adapter and the three status fields through shared int and string adapters. The plan goes
 * into the constructor, and the status values are applied to the built object afterwards, each
 * only when its key was seen, so absent keys leave the existing values. toJson writes all four
 * keys every time.
 */
package com.evnoto.openpay.data.clientapi.v2.plan.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GetLodgedAppPlansResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLodgedAppPlansResponse>() {

    /**
     * The index order here, from lodgedPlan as 0 to statusMessage as 3, must match the when
     * branches in fromJson.
     */
    val options = JsonReader.Options.of("lodgedPlan", "resultStatusID", "statusID",
        "statusMessage")
    /**
     * The result type is nullable, so a JSON null or an absent lodgedPlan gives a response with no
     * plan.
     */
    val lodgedPlanAdapter: JsonAdapter<GetLodgedAppPlansResponse.LodgedPlan?> = moshi.adapter(GetLodgedAppPlansResponse.LodgedPlan::class.java, emptySet(), "lodgedPlan")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "resultStatusID")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "statusMessage")

    override fun fromJson(reader: JsonReader): GetLodgedAppPlansResponse {
        var lodgedPlan: GetLodgedAppPlansResponse.LodgedPlan? = null
        var resultStatusID: Int? = null
        var statusID: Int? = null
        var statusMessage: String? = null
        var statusMessageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The plan is not checked for null, unlike the two status ids below, which throw
                // on an explicit null.
                0 -> lodgedPlan = lodgedPlanAdapter.fromJson(reader)
                1 -> {
                    resultStatusID = intAdapter.fromJson(reader)
                    if (resultStatusID == null) {
                        throw Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
                    }
                }
                2 -> {
                    statusID = intAdapter.fromJson(reader)
                    if (statusID == null) {
                        throw Util.unexpectedNull("statusID", "statusID", reader)
                    }
                }
                // The flag separates an explicit null message from a missing key, since both leave
                // the local null.
                3 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    statusMessageSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"statusID":5}, the plan stays null and statusID becomes 5, while resultStatusID and
        // statusMessage keep their existing values.
        return GetLodgedAppPlansResponse(
            lodgedPlan = lodgedPlan
        ).apply {
            this.resultStatusID = resultStatusID ?: this.resultStatusID
        }.apply {
            this.statusID = statusID ?: this.statusID
        }.apply {
            if (statusMessageSet) {
                this.statusMessage = statusMessage
            }
        }
    }

    /**
     * Throws on a null response; how the nested plan is written is left to the plan adapter.
     */
    override fun toJson(writer: JsonWriter, `value`: GetLodgedAppPlansResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lodgedPlan")
        lodgedPlanAdapter.toJson(writer, `value`.lodgedPlan)
        writer.name("resultStatusID")
        intAdapter.toJson(writer, `value`.resultStatusID)
        writer.name("statusID")
        intAdapter.toJson(writer, `value`.statusID)
        writer.name("statusMessage")
        stringAdapter.toJson(writer, `value`.statusMessage)
        writer.endObject()
    }

    /**
     * The capacity is only a sizing hint; the text reads
     * GeneratedJsonAdapter(GetLodgedAppPlansResponse).
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetLodgedAppPlansResponse").append(')')
    }

}
