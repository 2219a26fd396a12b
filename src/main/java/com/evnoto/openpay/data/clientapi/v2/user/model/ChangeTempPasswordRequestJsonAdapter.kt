/*
 * Converts ChangeTempPasswordRequest to and from a JSON object with four string keys, all required
 * and non-null. fromJson walks the object's keys once and matches each against options by index.
 * It stores each match in a local and builds the request only after endObject, so an absent key
 * fails there. toJson writes the same four keys in the same order from the request's properties.
 * One shared string adapter, obtained from the Moshi instance at construction, reads and writes
 * all four values.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class ChangeTempPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeTempPasswordRequest>() {
  /**
   * The key order here fixes the indexes 0 to 3 that selectName returns, and the when branches
   * below rely on them; reordering the names without the branches would put values in the wrong
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "newPassword", "tempPassword", "deviceSerial")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "emailAddress")

  override fun fromJson(reader: JsonReader): ChangeTempPasswordRequest {
    reader.beginObject()
    var emailAddress: String? = null
    var newPassword: String? = null
    var tempPassword: String? = null
    var deviceSerial: String? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their value; a repeated key overwrites the
      // earlier local, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here via unexpectedNull, unlike an absent key, which is
          // caught only when the request is built.
          emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
              "emailAddress", reader)
        }
        1 -> {
          newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "newPassword",
              reader)
        }
        2 -> {
          tempPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempPassword", "tempPassword",
              reader)
        }
        3 -> {
          deviceSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceSerial", "deviceSerial",
              reader)
        }
      }
    }
    reader.endObject()
    return ChangeTempPasswordRequest(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
        tempPassword = tempPassword ?: throw Util.missingProperty("tempPassword", "tempPassword", reader),
        deviceSerial = deviceSerial ?: throw Util.missingProperty("deviceSerial", "deviceSerial", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangeTempPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value.newPassword)
    writer.name("tempPassword")
    stringAdapter.toJson(writer, value.tempPassword)
    writer.name("deviceSerial")
    stringAdapter.toJson(writer, value.deviceSerial)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChangeTempPasswordRequest)"
}
