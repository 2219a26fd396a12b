package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter as n_2
import com.squareup.moshi.JsonReader as q_2
import com.squareup.moshi.JsonWriter as u_2
import com.squareup.moshi.Moshi as x_2

import com.squareup.moshi.internal.Util as b_2


class ChangeTempPasswordRequestJsonAdapter(moshi: x_2) : n_2<ChangeTempPasswordRequest>() {
  private val options: q_2.Options = q_2.Options.of("emailAddress", "newPassword", "tempPassword", "deviceSerial")

  private val stringAdapter: n_2<String> = moshi.adapter(String::class.java,
      emptySet(), "emailAddress")

  override fun fromJson(reader: q_2): ChangeTempPasswordRequest {
    reader.beginObject()
    var emailAddress: String? = null
    var newPassword: String? = null
    var tempPassword: String? = null
    var deviceSerial: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          emailAddress = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("emailAddress",
              "emailAddress", reader)
        }
        1 -> {
          newPassword = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("newPassword", "newPassword",
              reader)
        }
        2 -> {
          tempPassword = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("tempPassword", "tempPassword",
              reader)
        }
        3 -> {
          deviceSerial = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("deviceSerial", "deviceSerial",
              reader)
        }
      }
    }
    reader.endObject()
    return ChangeTempPasswordRequest(
        emailAddress = emailAddress ?: throw b_2.missingProperty("emailAddress", "emailAddress", reader),
        newPassword = newPassword ?: throw b_2.missingProperty("newPassword", "newPassword", reader),
        tempPassword = tempPassword ?: throw b_2.missingProperty("tempPassword", "tempPassword", reader),
        deviceSerial = deviceSerial ?: throw b_2.missingProperty("deviceSerial", "deviceSerial", reader)
    )
  }

  override fun toJson(writer: u_2, value: ChangeTempPasswordRequest?) {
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
