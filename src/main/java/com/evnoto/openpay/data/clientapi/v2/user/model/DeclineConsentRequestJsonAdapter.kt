/*
 * Converts DeclineConsentRequest to and from a JSON object with one required integer key,
 * consentContentId. fromJson skips any other keys and throws if the value is an explicit null or
 * the key is absent; toJson writes just that key.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class DeclineConsentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeclineConsentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consentContentId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "consentContentId")

  override fun fromJson(reader: JsonReader): DeclineConsentRequest {
    reader.beginObject()
    var consentContentId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          consentContentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentContentId",
              "consentContentId", reader)
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, so {} is read in full and then fails with
    // missingProperty.
    return DeclineConsentRequest(
        consentContentId = consentContentId ?: throw Util.missingProperty("consentContentId",
            "consentContentId", reader)
    )
  }

  /**
   * A null request throws here instead of writing JSON null; callers that need null support wrap
   * the adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: DeclineConsentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentContentId")
    intAdapter.toJson(writer, value.consentContentId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeclineConsentRequest)"
}
