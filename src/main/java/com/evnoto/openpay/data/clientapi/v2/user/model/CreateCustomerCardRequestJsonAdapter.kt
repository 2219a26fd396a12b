/*
 * Converts CreateCustomerCardRequest to and from a JSON object with eleven keys. fromJson reads
 * keys in any order into nullable locals, skipping unknown ones, and builds the request after
 * endObject. The nine string fields tolerate both an absent key and an explicit null, while
 * cardTypeID and isDefault must be present and non-null. toJson writes all eleven keys in options
 * order through three adapters created once from the Moshi instance, one per value type.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class CreateCustomerCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCustomerCardRequest>() {
  /**
   * Indexes 0 to 10 here must line up with the when branches in fromJson; for example, index 4 is
   * cardTypeID and index 5 is isDefault.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nameOnCard", "creditCardNumber", "expiryDate",
      "cvv", "cardTypeID", "isDefault", "address1", "address2", "addressSuburb", "addressState",
      "addressPCode")

  /**
   * Typed as nullable String, so its reads go straight into the locals without a null check; a
   * missing key leaves the local at null, the same as an explicit null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameOnCard")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "cardTypeID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefault")

  override fun fromJson(reader: JsonReader): CreateCustomerCardRequest {
    reader.beginObject()
    var nameOnCard: String? = null
    var creditCardNumber: String? = null
    var expiryDate: String? = null
    var cvv: String? = null
    // Nullable boxes for the two primitive fields let the code tell an absent key from a real
    // value such as 0 or false; a null here after the loop means the key never appeared.
    var cardTypeID: Int? = null
    var isDefault: Boolean? = null
    var address1: String? = null
    var address2: String? = null
    var addressSuburb: String? = null
    var addressState: String? = null
    var addressPCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> nameOnCard = stringAdapter.fromJson(reader)
        1 -> creditCardNumber = stringAdapter.fromJson(reader)
        2 -> expiryDate = stringAdapter.fromJson(reader)
        3 -> cvv = stringAdapter.fromJson(reader)
        4 -> {
          // An explicit null for cardTypeID throws unexpectedNull at once; a missing key instead
          // throws missingProperty when the request is built below.
          cardTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTypeID", "cardTypeID",
              reader)
        }
        5 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
        }
        6 -> address1 = stringAdapter.fromJson(reader)
        7 -> address2 = stringAdapter.fromJson(reader)
        8 -> addressSuburb = stringAdapter.fromJson(reader)
        9 -> addressState = stringAdapter.fromJson(reader)
        10 -> addressPCode = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CreateCustomerCardRequest(
        nameOnCard = nameOnCard,
        creditCardNumber = creditCardNumber,
        expiryDate = expiryDate,
        cvv = cvv,
        cardTypeID = cardTypeID ?: throw Util.missingProperty("cardTypeID", "cardTypeID", reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
        address1 = address1,
        address2 = address2,
        addressSuburb = addressSuburb,
        addressState = addressState,
        addressPCode = addressPCode
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateCustomerCardRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nameOnCard")
    // A null string property is passed to the string adapter as is; whether its key then appears
    // in the output depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value.nameOnCard)
    writer.name("creditCardNumber")
    stringAdapter.toJson(writer, value.creditCardNumber)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.name("cvv")
    stringAdapter.toJson(writer, value.cvv)
    writer.name("cardTypeID")
    intAdapter.toJson(writer, value.cardTypeID)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("address1")
    stringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    stringAdapter.toJson(writer, value.address2)
    writer.name("addressSuburb")
    stringAdapter.toJson(writer, value.addressSuburb)
    writer.name("addressState")
    stringAdapter.toJson(writer, value.addressState)
    writer.name("addressPCode")
    stringAdapter.toJson(writer, value.addressPCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateCustomerCardRequest)"
}
