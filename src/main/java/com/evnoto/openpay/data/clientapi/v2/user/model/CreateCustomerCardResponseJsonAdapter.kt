package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter as n_2
import com.squareup.moshi.JsonReader as q_2
import com.squareup.moshi.JsonWriter as u_2
import com.squareup.moshi.Moshi as x_2

import com.squareup.moshi.internal.Util as b_2


class CreateCustomerCardResponseJsonAdapter(moshi: x_2) :
    n_2<CreateCustomerCardResponse>() {
  private val options: q_2.Options = q_2.Options.of("customerCardID", "resultStatusID",
      "statusID", "statusMessage")

  private val longAdapter: n_2<Long> = moshi.adapter(Long::class.java,
      emptySet(), "customerCardID")

  private val intAdapter: n_2<Int> = moshi.adapter(Int::class.java,
      emptySet(), "resultStatusID")

  private val stringAdapter: n_2<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  override fun fromJson(reader: q_2): CreateCustomerCardResponse {
    reader.beginObject()
    var customerCardID: Long? = null
    var resultStatusID: Int? = null
    var statusID: Int? = null
    var statusMessage: String? = null
    var statusMessage_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          customerCardID = longAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("customerCardID",
              "customerCardID", reader)
        }
        1 -> {
          resultStatusID = intAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("resultStatusID",
              "resultStatusID", reader)
        }
        2 -> {
          statusID = intAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("statusID",
              "statusID", reader)
        }
        3 -> {
          statusMessage = stringAdapter.fromJson(reader)
          statusMessage_set = true
        }
      }
    }
    reader.endObject()
    return CreateCustomerCardResponse(
        customerCardID = customerCardID ?: throw b_2.missingProperty("customerCardID",
            "customerCardID", reader)
    ).apply {
      this.resultStatusID = resultStatusID ?: this.resultStatusID
      this.statusID = statusID ?: this.statusID
      if (statusMessage_set) {
        this.statusMessage = statusMessage
      }
    }
  }

  override fun toJson(writer: u_2, value: CreateCustomerCardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerCardID")
    longAdapter.toJson(writer, value.customerCardID)
    writer.name("resultStatusID")
    intAdapter.toJson(writer, value.resultStatusID)
    writer.name("statusID")
    intAdapter.toJson(writer, value.statusID)
    writer.name("statusMessage")
    stringAdapter.toJson(writer, value.statusMessage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateCustomerCardResponse)"
}
