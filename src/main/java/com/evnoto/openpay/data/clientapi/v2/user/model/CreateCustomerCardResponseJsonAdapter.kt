package com.evnoto.openpay.data.clientapi.v2.user.model

import so.n_2
import so.q_2
import so.u_2
import so.x_2

import to.b_2

import zp.d0_2

class CreateCustomerCardResponseJsonAdapter(moshi: x_2) :
    n_2<CreateCustomerCardResponse>() {
  private val options: q_2.a_2 = q_2.a_2.a("customerCardID", "resultStatusID",
      "statusID", "statusMessage")

  private val longAdapter: n_2<Long> = moshi.b(Long::class.java,
      d0_2.a, "customerCardID")

  private val intAdapter: n_2<Int> = moshi.b(Int::class.java,
      d0_2.a, "resultStatusID")

  private val stringAdapter: n_2<String?> = moshi.b(String::class.java,
      d0_2.a, "statusMessage")

  override fun a(reader: q_2): CreateCustomerCardResponse {
    reader.b()
    var customerCardID: Long? = null
    var resultStatusID: Int? = null
    var statusID: Int? = null
    var statusMessage: String? = null
    var statusMessage_set = false
    while (reader.t()) {
      when (reader.S(options)) {
        -1 -> {
          reader.T()
          reader.V()
        }
        0 -> {
          customerCardID = longAdapter.a(reader) ?: throw b_2.l("customerCardID",
              "customerCardID", reader)
        }
        1 -> {
          resultStatusID = intAdapter.a(reader) ?: throw b_2.l("resultStatusID",
              "resultStatusID", reader)
        }
        2 -> {
          statusID = intAdapter.a(reader) ?: throw b_2.l("statusID",
              "statusID", reader)
        }
        3 -> {
          statusMessage = stringAdapter.a(reader)
          statusMessage_set = true
        }
      }
    }
    reader.h()
    return CreateCustomerCardResponse(
        customerCardID = customerCardID ?: throw b_2.g("customerCardID",
            "customerCardID", reader)
    ).apply {
      this.resultStatusID = resultStatusID ?: this.resultStatusID
      this.statusID = statusID ?: this.statusID
      if (statusMessage_set) {
        this.statusMessage = statusMessage
      }
    }
  }

  override fun c(writer: u_2, value: CreateCustomerCardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.u("customerCardID")
    longAdapter.c(writer, value.customerCardID)
    writer.u("resultStatusID")
    intAdapter.c(writer, value.resultStatusID)
    writer.u("statusID")
    intAdapter.c(writer, value.statusID)
    writer.u("statusMessage")
    stringAdapter.c(writer, value.statusMessage)
    writer.m()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateCustomerCardResponse)"
}
