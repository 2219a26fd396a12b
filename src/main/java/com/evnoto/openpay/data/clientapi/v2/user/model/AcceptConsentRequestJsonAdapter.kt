/*
 * Converts between JSON objects and AcceptConsentRequest through Moshi: fromJson scans the object
 * once, keeps the single consentContentId value and skips every other key, then builds the
 * request, and toJson writes that one key back.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AcceptConsentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcceptConsentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consentContentId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "consentContentId")

  override fun fromJson(reader: JsonReader): AcceptConsentRequest {
    var consentContentId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this key is rejected rather than stored, because the request
        // field is a non-null Int.
        0 -> consentContentId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consentContentId", "consentContentId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null here and construction fails with a
    // missing-property error; a duplicate key just overwrites the earlier value.
    return AcceptConsentRequest(
        consentContentId = consentContentId ?: throw
            Util.missingProperty("consentContentId", "consentContentId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AcceptConsentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentContentId")
    intAdapter.toJson(writer, value_.consentContentId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AcceptConsentRequest)"
}
