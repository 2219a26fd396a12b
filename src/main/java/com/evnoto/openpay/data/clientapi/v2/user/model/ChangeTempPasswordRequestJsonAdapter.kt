package com.evnoto.openpay.data.clientapi.v2.user.model

import so.n_2
import so.q_2
import so.u_2
import so.x_2

import to.b_2

import zp.d0_2

class ChangeTempPasswordRequestJsonAdapter(moshi: x_2) : n_2<ChangeTempPasswordRequest>() {
  private val options: q_2.a_2 = q_2.a_2.a("emailAddress", "newPassword", "tempPassword", "deviceSerial")

  private val stringAdapter: n_2<String> = moshi.b(String::class.java,
      d0_2.a, "emailAddress")

  override fun a(reader: q_2): ChangeTempPasswordRequest {
    reader.b()
    var emailAddress: String? = null
    var newPassword: String? = null
    var tempPassword: String? = null
    var deviceSerial: String? = null
    while (reader.t()) {
      when (reader.S(options)) {
        -1 -> {
          reader.T()
          reader.V()
        }
        0 -> {
          emailAddress = stringAdapter.a(reader) ?: throw b_2.l("emailAddress",
              "emailAddress", reader)
        }
        1 -> {
          newPassword = stringAdapter.a(reader) ?: throw b_2.l("newPassword", "newPassword",
              reader)
        }
        2 -> {
          tempPassword = stringAdapter.a(reader) ?: throw b_2.l("tempPassword", "tempPassword",
              reader)
        }
        3 -> {
          deviceSerial = stringAdapter.a(reader) ?: throw b_2.l("deviceSerial", "deviceSerial",
              reader)
        }
      }
    }
    reader.h()
    return ChangeTempPasswordRequest(
        emailAddress = emailAddress ?: throw b_2.g("emailAddress", "emailAddress", reader),
        newPassword = newPassword ?: throw b_2.g("newPassword", "newPassword", reader),
        tempPassword = tempPassword ?: throw b_2.g("tempPassword", "tempPassword", reader),
        deviceSerial = deviceSerial ?: throw b_2.g("deviceSerial", "deviceSerial", reader)
    )
  }

  override fun c(writer: u_2, value: ChangeTempPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.u("emailAddress")
    stringAdapter.c(writer, value.emailAddress)
    writer.u("newPassword")
    stringAdapter.c(writer, value.newPassword)
    writer.u("tempPassword")
    stringAdapter.c(writer, value.tempPassword)
    writer.u("deviceSerial")
    stringAdapter.c(writer, value.deviceSerial)
    writer.m()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChangeTempPasswordRequest)"
}
