/*
 * Reads and writes CreditChecksResponse as a JSON object with a single boolean. Because the field
 * is non-null, reading can fail in two places. An explicit JSON null fails as soon as it is read,
 * and a key that never appears fails once the object has ended.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreditChecksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditChecksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isCreditCheckRequired")

  /**
   * Uses the primitive boolean type where one exists and otherwise falls back to the boxed class.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType
      ?: Boolean::class.java, emptySet(), "isCreditCheckRequired")

  public override fun fromJson(reader: JsonReader): CreditChecksResponse {
    // The nullable local separates "not seen yet" from a value of false that was actually read.
    var isCreditCheckRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for this key throws JsonDataException at once, naming the field and
          // the reader path.
          isCreditCheckRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCreditCheckRequired", "isCreditCheckRequired", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be known after endObject. For example, {} arrives here with null and throws
    // the missing-property error, while {"isCreditCheckRequired":false} yields false.
    return CreditChecksResponse(
        isCreditCheckRequired = isCreditCheckRequired ?: throw Util.missingProperty("isCreditCheckRequired",
        "isCreditCheckRequired", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreditChecksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isCreditCheckRequired")
    booleanAdapter.toJson(writer, value_.isCreditCheckRequired)

    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(')
        .append("CreditChecksResponse")
        .append(')')
    }
}
