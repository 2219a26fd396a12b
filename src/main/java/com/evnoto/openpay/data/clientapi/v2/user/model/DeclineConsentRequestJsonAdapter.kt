package com.evnoto.openpay.data.clientapi.v2.user.model

import so.n_2
import so.q_2
import so.u_2
import so.x_2

import to.b_2

import zp.d0_2

class DeclineConsentRequestJsonAdapter(moshi: x_2) : n_2<DeclineConsentRequest>() {
  private val options: q_2.a_2 = q_2.a_2.a("consentContentId")

  private val intAdapter: n_2<Int> = moshi.b(Int::class.java,
      d0_2.a, "consentContentId")

  override fun a(reader: q_2): DeclineConsentRequest {
    reader.b()
    var consentContentId: Int? = null
    while (reader.t()) {
      when (reader.S(options)) {
        -1 -> {
          reader.T()
          reader.V()
        }
        0 -> {
          consentContentId = intAdapter.a(reader) ?: throw b_2.l("consentContentId",
              "consentContentId", reader)
        }
      }
    }
    reader.h()
    return DeclineConsentRequest(
        consentContentId = consentContentId ?: throw b_2.g("consentContentId",
            "consentContentId", reader)
    )
  }

  override fun c(writer: u_2, value: DeclineConsentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.u("consentContentId")
    intAdapter.c(writer, value.consentContentId)
    writer.m()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeclineConsentRequest)"
}
