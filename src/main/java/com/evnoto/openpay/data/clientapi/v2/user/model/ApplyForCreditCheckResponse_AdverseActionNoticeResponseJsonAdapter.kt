/*
 * Reads and writes the nested AdverseActionNoticeResponse object with its three optional keys:
 * denialReasons, agencyScore and dated. fromJson keeps the last value seen for each key and
 * ignores unknown keys. It passes nulls straight through because none of the three is required.
 * toJson writes all three keys in order.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApplyForCreditCheckResponse_AdverseActionNoticeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplyForCreditCheckResponse.AdverseActionNoticeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("denialReasons", "agencyScore",
      "dated")

  /**
   * Built from a parameterized List<String> type, so Moshi supplies an adapter for the list and
   * for its string elements.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "denialReasons")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "agencyScore")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dated")

  override fun fromJson(reader: JsonReader):
      ApplyForCreditCheckResponse.AdverseActionNoticeResponse {
    var denialReasons: List<String>? = null
    var agencyScore: Int? = null
    var dated: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave the value null, and no missing-property
        // check follows for any of the three keys.
        0 -> denialReasons = listOfStringAdapter.fromJson(reader)
        1 -> agencyScore = nullableIntAdapter.fromJson(reader)
        2 -> dated = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApplyForCreditCheckResponse.AdverseActionNoticeResponse(
        denialReasons = denialReasons,
        agencyScore = agencyScore,
        dated = dated
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ApplyForCreditCheckResponse.AdverseActionNoticeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("denialReasons")
    // Null values are handed to the adapters, so whether their keys appear depends on the writer's
    // serializeNulls setting.
    listOfStringAdapter.toJson(writer, value_.denialReasons)
    writer.name("agencyScore")
    nullableIntAdapter.toJson(writer, value_.agencyScore)
    writer.name("dated")
    stringAdapter.toJson(writer, value_.dated)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(ApplyForCreditCheckResponse.AdverseActionNoticeResponse)"
}
