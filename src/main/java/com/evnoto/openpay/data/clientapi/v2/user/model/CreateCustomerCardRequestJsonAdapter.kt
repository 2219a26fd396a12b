package com.evnoto.openpay.data.clientapi.v2.user.model

import so.n_2
import so.q_2
import so.u_2
import so.x_2

import to.b_2

import zp.d0_2

class CreateCustomerCardRequestJsonAdapter(moshi: x_2) : n_2<CreateCustomerCardRequest>() {
  private val options: q_2.a_2 = q_2.a_2.a("nameOnCard", "creditCardNumber", "expiryDate",
      "cvv", "cardTypeID", "isDefault", "address1", "address2", "addressSuburb", "addressState",
      "addressPCode")

  private val stringAdapter: n_2<String?> = moshi.b(String::class.java,
      d0_2.a, "nameOnCard")

  private val intAdapter: n_2<Int> = moshi.b(Int::class.java,
      d0_2.a, "cardTypeID")

  private val booleanAdapter: n_2<Boolean> = moshi.b(Boolean::class.java,
      d0_2.a, "isDefault")

  override fun a(reader: q_2): CreateCustomerCardRequest {
    reader.b()
    var nameOnCard: String? = null
    var creditCardNumber: String? = null
    var expiryDate: String? = null
    var cvv: String? = null
    var cardTypeID: Int? = null
    var isDefault: Boolean? = null
    var address1: String? = null
    var address2: String? = null
    var addressSuburb: String? = null
    var addressState: String? = null
    var addressPCode: String? = null
    while (reader.t()) {
      when (reader.S(options)) {
        -1 -> {
          reader.T()
          reader.V()
        }
        0 -> nameOnCard = stringAdapter.a(reader)
        1 -> creditCardNumber = stringAdapter.a(reader)
        2 -> expiryDate = stringAdapter.a(reader)
        3 -> cvv = stringAdapter.a(reader)
        4 -> {
          cardTypeID = intAdapter.a(reader) ?: throw b_2.l("cardTypeID", "cardTypeID",
              reader)
        }
        5 -> {
          isDefault = booleanAdapter.a(reader) ?: throw b_2.l("isDefault", "isDefault", reader)
        }
        6 -> address1 = stringAdapter.a(reader)
        7 -> address2 = stringAdapter.a(reader)
        8 -> addressSuburb = stringAdapter.a(reader)
        9 -> addressState = stringAdapter.a(reader)
        10 -> addressPCode = stringAdapter.a(reader)
      }
    }
    reader.h()
    return CreateCustomerCardRequest(
        nameOnCard = nameOnCard,
        creditCardNumber = creditCardNumber,
        expiryDate = expiryDate,
        cvv = cvv,
        cardTypeID = cardTypeID ?: throw b_2.g("cardTypeID", "cardTypeID", reader),
        isDefault = isDefault ?: throw b_2.g("isDefault", "isDefault", reader),
        address1 = address1,
        address2 = address2,
        addressSuburb = addressSuburb,
        addressState = addressState,
        addressPCode = addressPCode
    )
  }

  override fun c(writer: u_2, value: CreateCustomerCardRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.u("nameOnCard")
    stringAdapter.c(writer, value.nameOnCard)
    writer.u("creditCardNumber")
    stringAdapter.c(writer, value.creditCardNumber)
    writer.u("expiryDate")
    stringAdapter.c(writer, value.expiryDate)
    writer.u("cvv")
    stringAdapter.c(writer, value.cvv)
    writer.u("cardTypeID")
    intAdapter.c(writer, value.cardTypeID)
    writer.u("isDefault")
    booleanAdapter.c(writer, value.isDefault)
    writer.u("address1")
    stringAdapter.c(writer, value.address1)
    writer.u("address2")
    stringAdapter.c(writer, value.address2)
    writer.u("addressSuburb")
    stringAdapter.c(writer, value.addressSuburb)
    writer.u("addressState")
    stringAdapter.c(writer, value.addressState)
    writer.u("addressPCode")
    stringAdapter.c(writer, value.addressPCode)
    writer.m()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateCustomerCardRequest)"
}
