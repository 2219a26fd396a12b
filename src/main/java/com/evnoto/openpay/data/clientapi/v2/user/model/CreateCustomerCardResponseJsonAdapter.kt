/*
 * Converts CreateCustomerCardResponse to and from JSON, covering its own customerCardID plus
 * resultStatusID, statusID and statusMessage. Those last three are not constructor parameters, so
 * they are assigned onto the object after it is built. fromJson collects all four keys into locals
 * and constructs the response with customerCardID. It then overwrites the inherited properties
 * only when the JSON supplied them, leaving the instance's defaults otherwise. toJson writes all
 * four keys in options order.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class CreateCustomerCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateCustomerCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerCardID", "resultStatusID",
      "statusID", "statusMessage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "customerCardID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "resultStatusID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  override fun fromJson(reader: JsonReader): CreateCustomerCardResponse {
    reader.beginObject()
    var customerCardID: Long? = null
    var resultStatusID: Int? = null
    var statusID: Int? = null
    var statusMessage: String? = null
    // Tracks whether the statusMessage key was seen, because a null local alone cannot separate an
    // absent key from an explicit null.
    var statusMessage_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          customerCardID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerCardID",
              "customerCardID", reader)
        }
        1 -> {
          resultStatusID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultStatusID",
              "resultStatusID", reader)
        }
        2 -> {
          statusID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusID",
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
        customerCardID = customerCardID ?: throw Util.missingProperty("customerCardID",
            "customerCardID", reader)
    ).apply {
      // Falls back to the current value, so a missing resultStatusID keeps whatever the
      // constructed object already holds; an explicit null never reaches this point because it
      // throws during reading.
      this.resultStatusID = resultStatusID ?: this.resultStatusID
      this.statusID = statusID ?: this.statusID
      // For example, {"customerCardID":5,"statusMessage":null} sets statusMessage to null, while
      // {"customerCardID":5} leaves the default in place.
      if (statusMessage_set) {
        this.statusMessage = statusMessage
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateCustomerCardResponse?) {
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
