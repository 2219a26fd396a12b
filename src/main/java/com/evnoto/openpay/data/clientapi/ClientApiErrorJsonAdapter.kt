/*
 * Converts ClientApiError to and from JSON for Moshi. fromJson walks the object's keys, matches
 * each against options by index and hands its value to the int or string adapter, then builds the
 * error after the object closes. toJson writes both keys in a fixed order. The two value adapters
 * are looked up once from Moshi at construction and reused on every call.
 */
package com.evnoto.openpay.data.clientapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientApiErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ClientApiError {
    var code: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so 0 means code and 1 means message;
      // reordering options without these branches would swap the fields.
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code":7,"x":1} skips x and yields ClientApiError(7, null). An object with no code
    // key fails here, while "code": null has already failed in branch 0.
    return ClientApiError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message
    )
  }

  /**
   * A null value is rejected outright; callers wanting null output must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ClientApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClientApiError)"
}
