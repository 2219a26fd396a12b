/*
 * Converts VoucherData to and from JSON objects with Moshi's streaming reader and writer. The
 * constructor asks the supplied Moshi instance for one delegate adapter per value type, and each
 * field goes through one of those delegates in both directions. fromJson reads the object's keys
 * in any order into nullable locals, then rejects missing required fields when it builds the
 * result. toJson writes all eight keys in one fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VoucherDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoucherData>() {

    /**
     * The order of names here sets the indexes that selectName returns in fromJson, with
     * customerVoucherId as 0 and percentVoucherDetail as 7. If you reorder these names, renumber
     * the when branches to match.
     */
    val options = JsonReader.Options.of("customerVoucherId", "voucherCodeId", "voucherId",
        "voucherClaimCode", "totalDiscount", "discountTypeId", "isBestValue",
        "percentVoucherDetail")
    /**
     * One Long adapter is shared by all three id fields, even though it is requested with the name
     * of the first one.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "customerVoucherId")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "voucherClaimCode")
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
        "totalDiscount")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "discountTypeId")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isBestValue")
    /**
     * Declared nullable because percentVoucherDetail is the only optional field, so a JSON null
     * here is kept rather than rejected.
     */
    val percentVoucherDetailAdapter: JsonAdapter<PercentVoucherDetailData?> = moshi.adapter(PercentVoucherDetailData::class.java, emptySet(),
        "percentVoucherDetail")

    /**
     * Reads exactly one JSON object and returns a VoucherData. It throws if any of the seven
     * required keys is absent or holds null.
     */
    override fun fromJson(reader: JsonReader): VoucherData {
        reader.beginObject()
        // Each local starts as null, so after the loop null means the key never appeared. Explicit
        // JSON nulls for required fields are rejected inside the loop, which gives the two cases
        // different errors.
        var customerVoucherId: Long? = null
        var voucherCodeId: Long? = null
        var voucherId: Long? = null
        var voucherClaimCode: String? = null
        var totalDiscount: Double? = null
        var discountTypeId: Int? = null
        var isBestValue: Boolean? = null
        var percentVoucherDetail: PercentVoucherDetailData? = null

        while (reader.hasNext()) {
            // Duplicate keys are not rejected; a repeated key overwrites the earlier value, so
            // {"voucherId":1,"voucherId":2} gives 2.
            when (reader.selectName(options)) {
                0 -> {
                    customerVoucherId = longAdapter.fromJson(reader)
                    if (customerVoucherId == null) {
                        throw Util.unexpectedNull("customerVoucherId", "customerVoucherId", reader)
                    }
                }
                1 -> {
                    voucherCodeId = longAdapter.fromJson(reader)
                    if (voucherCodeId == null) {
                        throw Util.unexpectedNull("voucherCodeId", "voucherCodeId", reader)
                    }
                }
                2 -> {
                    voucherId = longAdapter.fromJson(reader)
                    if (voucherId == null) {
                        throw Util.unexpectedNull("voucherId", "voucherId", reader)
                    }
                }
                3 -> {
                    voucherClaimCode = stringAdapter.fromJson(reader)
                    if (voucherClaimCode == null) {
                        throw Util.unexpectedNull(
                            "voucherClaimCode",
                            "voucherClaimCode", reader
                        )
                    }
                }
                4 -> {
                    totalDiscount = doubleAdapter.fromJson(reader)
                    if (totalDiscount == null) {
                        throw Util.unexpectedNull("totalDiscount", "totalDiscount", reader)
                    }
                }
                5 -> {
                    discountTypeId = intAdapter.fromJson(reader)
                    if (discountTypeId == null) {
                        throw Util.unexpectedNull("discountTypeId", "discountTypeId", reader)
                    }
                }
                6 -> {
                    isBestValue = booleanAdapter.fromJson(reader)
                    if (isBestValue == null) {
                        throw Util.unexpectedNull("isBestValue", "isBestValue", reader)
                    }
                }
                // There is no null check here, and an absent key leaves the local null, so the
                // detail may be either missing or null.
                7 -> percentVoucherDetail = percentVoucherDetailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped to leave the reader on the next
                    // key; an unknown nested object is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here by name, after the whole object has been read.
        // For example, an object without voucherClaimCode fails at this point, not during the
        // loop.
        return VoucherData(
            customerVoucherId = customerVoucherId ?: throw Util.missingProperty(
                "customerVoucherId",
                "customerVoucherId", reader
            ),
            voucherCodeId = voucherCodeId ?: throw Util.missingProperty(
                "voucherCodeId",
                "voucherCodeId", reader
            ),
            voucherId = voucherId ?: throw Util.missingProperty("voucherId", "voucherId", reader),
            voucherClaimCode = voucherClaimCode ?: throw Util.missingProperty(
                "voucherClaimCode",
                "voucherClaimCode", reader
            ),
            totalDiscount = totalDiscount ?: throw Util.missingProperty(
                "totalDiscount",
                "totalDiscount", reader
            ),
            discountTypeId = discountTypeId ?: throw Util.missingProperty(
                "discountTypeId",
                "discountTypeId", reader
            ),
            isBestValue = isBestValue ?: throw Util.missingProperty(
                "isBestValue", "isBestValue",
                reader
            ),
            percentVoucherDetail = percentVoucherDetail
        )
    }

    /**
     * Rejects a null value outright; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: VoucherData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and percentVoucherDetail is
        // written even when null. Whether that null shows in the output depends on the delegate
        // adapter and the writer's null handling.
        writer.beginObject()
        writer.name("customerVoucherId")
        longAdapter.toJson(writer, `value`.customerVoucherId)
        writer.name("voucherCodeId")
        longAdapter.toJson(writer, `value`.voucherCodeId)
        writer.name("voucherId")
        longAdapter.toJson(writer, `value`.voucherId)
        writer.name("voucherClaimCode")
        stringAdapter.toJson(writer, `value`.voucherClaimCode)
        writer.name("totalDiscount")
        doubleAdapter.toJson(writer, `value`.totalDiscount)
        writer.name("discountTypeId")
        intAdapter.toJson(writer, `value`.discountTypeId)
        writer.name("isBestValue")
        booleanAdapter.toJson(writer, `value`.isBestValue)
        writer.name("percentVoucherDetail")
        percentVoucherDetailAdapter.toJson(writer, `value`.percentVoucherDetail)
        writer.endObject()
    }

    /**
     * The capacity is only a sizing hint for the builder; the output reads
     * GeneratedJsonAdapter(VoucherData).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VoucherData").append(')')
    }

}
