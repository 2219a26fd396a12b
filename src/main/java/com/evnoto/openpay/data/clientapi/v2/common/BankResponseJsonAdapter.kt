/*
 * Converts BankResponse to and from a JSON object. Reading matches each name against a fixed
 * option list and parses every known field through one shared nullable string adapter, so no field
 * is ever required. Unknown names are skipped. Writing puts the three fields out in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BankResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is bankResponseCode, 1 is
   * bankClientSecret and 2 is paymentIntentId. selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bankResponseCode",
      "bankClientSecret", "paymentIntentId")

  private val nullableSafeStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "bankResponseCode")

  public override fun fromJson(reader: JsonReader): BankResponse {
    var bankResponseCode_: String? = null
    var bankClientSecret: String? = null
    var paymentIntentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave the field null. If a key repeats in the object,
        // the last value read wins.
        0 -> bankResponseCode_ = nullableSafeStringAdapter.fromJson(reader)

        1 -> bankClientSecret = nullableSafeStringAdapter.fromJson(reader)

        2 -> paymentIntentId = nullableSafeStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field needs a presence check, because every constructor parameter accepts null. For
    // example, {} yields a BankResponse with all three fields null.
    return BankResponse(
        bankResponseCode = bankResponseCode_,
        bankClientSecret = bankClientSecret,
        paymentIntentId = paymentIntentId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankResponse?) {
    // A null value is rejected rather than written as JSON null, so callers that hold a nullable
    // BankResponse need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankResponseCode")
    nullableSafeStringAdapter.toJson(writer, value_.bankResponseCode)

    writer.name("bankClientSecret")
    nullableSafeStringAdapter.toJson(writer, value_.bankClientSecret)

    writer.name("paymentIntentId")
    nullableSafeStringAdapter.toJson(writer, value_.paymentIntentId)

    writer.endObject()
  }

  /**
   * The capacity argument only presizes the builder and does not limit the resulting string.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter").append('(')
        .append("BankResponse")
        .append(')')
    }
}
