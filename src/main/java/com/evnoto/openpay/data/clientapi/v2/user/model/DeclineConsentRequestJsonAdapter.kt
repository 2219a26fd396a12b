package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter as n_2
import com.squareup.moshi.JsonReader as q_2
import com.squareup.moshi.JsonWriter as u_2
import com.squareup.moshi.Moshi as x_2

import com.squareup.moshi.internal.Util as b_2


class DeclineConsentRequestJsonAdapter(moshi: x_2) : n_2<DeclineConsentRequest>() {
  private val options: q_2.Options = q_2.Options.of("consentContentId")

  private val intAdapter: n_2<Int> = moshi.adapter(Int::class.java,
      emptySet(), "consentContentId")

  override fun fromJson(reader: q_2): DeclineConsentRequest {
    reader.beginObject()
    var consentContentId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          consentContentId = intAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("consentContentId",
              "consentContentId", reader)
        }
      }
    }
    reader.endObject()
    return DeclineConsentRequest(
        consentContentId = consentContentId ?: throw b_2.missingProperty("consentContentId",
            "consentContentId", reader)
    )
  }

  override fun toJson(writer: u_2, value: DeclineConsentRequest?) {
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
