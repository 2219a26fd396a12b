/*
 * Reads and writes ApplyForCreditCheckRequest as a JSON object with six keys. fromJson collects
 * each recognised key into a nullable local and skips unknown ones. Only after the closing brace
 * does it check that the four required values arrived, then it builds the request. usageType and
 * retailerLocationOriginID may be absent or null; creditCheckType, netPurchasePrice, retailerID
 * and retailerLocationID must be present and non-null. toJson writes all six keys in a fixed
 * order.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ApplyForCreditCheckRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplyForCreditCheckRequest>() {
  /**
   * Order matters: selectName returns positions 0 to 5 in this list, and the when branches in
   * fromJson are keyed on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creditCheckType", "usageType",
      "netPurchasePrice", "retailerID", "retailerLocationID", "retailerLocationOriginID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "creditCheckType")

  /**
   * The boxed type (javaObjectType) gives an adapter that turns a JSON null into Kotlin null,
   * which is why it serves only the optional fields while the primitive adapters serve the
   * required ones.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "usageType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "netPurchasePrice")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "retailerID")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "retailerLocationOriginID")

  override fun fromJson(reader: JsonReader): ApplyForCreditCheckRequest {
    // Every local starts as null, so after the loop null means the key was never seen, or, for the
    // optional fields, that it was seen with a null value.
    var creditCheckType: Int? = null
    var usageType: Int? = null
    var netPurchasePrice: Double? = null
    var retailerID: Long? = null
    var retailerLocationID: Long? = null
    var retailerLocationOriginID: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> creditCheckType = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creditCheckType", "creditCheckType", reader)
        1 -> usageType = nullableIntAdapter.fromJson(reader)
        2 -> netPurchasePrice = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("netPurchasePrice", "netPurchasePrice", reader)
        3 -> retailerID = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("retailerID", "retailerID", reader)
        // retailerLocationID shares longAdapter with retailerID, and both are required.
        4 -> retailerLocationID = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("retailerLocationID", "retailerLocationID", reader)
        5 -> retailerLocationOriginID = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"creditCheckType":1,"netPurchasePrice":99.5,"retailerID":7} reaches here with
    // retailerLocationID still null, so construction fails with a missing-property error for
    // retailerLocationID.
    return ApplyForCreditCheckRequest(
        creditCheckType = creditCheckType ?: throw Util.missingProperty("creditCheckType",
            "creditCheckType", reader),
        usageType = usageType,
        netPurchasePrice = netPurchasePrice ?: throw Util.missingProperty("netPurchasePrice",
            "netPurchasePrice", reader),
        retailerID = retailerID ?: throw Util.missingProperty("retailerID", "retailerID",
            reader),
        retailerLocationID = retailerLocationID ?: throw
            Util.missingProperty("retailerLocationID", "retailerLocationID", reader),
        retailerLocationOriginID = retailerLocationOriginID
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApplyForCreditCheckRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creditCheckType")
    intAdapter.toJson(writer, value_.creditCheckType)
    writer.name("usageType")
    nullableIntAdapter.toJson(writer, value_.usageType)
    writer.name("netPurchasePrice")
    doubleAdapter.toJson(writer, value_.netPurchasePrice)
    writer.name("retailerID")
    longAdapter.toJson(writer, value_.retailerID)
    writer.name("retailerLocationID")
    longAdapter.toJson(writer, value_.retailerLocationID)
    writer.name("retailerLocationOriginID")
    // A null value is written through writer.nullValue(), so whether this key appears in the
    // output depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.retailerLocationOriginID)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApplyForCreditCheckRequest)"
}
