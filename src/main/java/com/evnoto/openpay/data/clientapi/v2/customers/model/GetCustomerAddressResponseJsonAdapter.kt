/*
 * Converts GetCustomerAddressResponse, which combines its constructor field with the status fields
 * from GeneralResponse. fromJson first collects all four values into locals and builds the object
 * from addresses alone. It then copies the status values onto that object, keeping the
 * GeneralResponse defaults for any key that was absent. Each list element goes through the adapter
 * Moshi supplies for Address.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.evnoto.openpay.data.clientapi.v2.customers.model.GetCustomerAddressResponse.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetCustomerAddressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCustomerAddressResponse>() {
  /**
   * Indices 0 to 3 follow this order and must line up with the when branches. The last three names
   * are the inherited status fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addresses", "resultStatusID",
      "statusID", "statusMessage")

  /**
   * Requested as a parameterized List of Address so that Moshi resolves an element adapter. It is
   * obtained once, at construction, and then reused.
   */
  private val listOfAddressAdapter: JsonAdapter<List<Address>?> =
      moshi.adapter<List<Address>?>(Types.newParameterizedType(List::class.java,
      Address::class.java), emptySet(), "addresses")

  /**
   * One Int adapter serves both resultStatusID and statusID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType ?:
      Int::class.java, emptySet(), "resultStatusID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "statusMessage")

  /**
   * GetCustomerAddressResponse containing a list of Customer Addresses
   */
  public override fun fromJson(reader: JsonReader): GetCustomerAddressResponse {
    var addresses: List<Address>? = null
    var resultStatusID: Int? = null
    var statusID: Int? = null
    var statusMessage: String? = null
    // A separate flag is needed because null is a legal statusMessage. It tells an explicit null,
    // which must overwrite the inherited value, apart from a missing key, which must not.
    var statusMessage_isSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addresses = listOfAddressAdapter.fromJson(reader)

        1 -> {
          // Status ids are non-null, so an explicit JSON null throws here. A missing key is
          // allowed and leaves the inherited default.
          resultStatusID = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
        }

        2 -> {
          statusID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusID", "statusID",
              reader)
        }

        3 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          statusMessage_isSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The status fields are not constructor parameters, so they can only be assigned after
    // construction, inside also.
    return GetCustomerAddressResponse(
        addresses = addresses
    ).also {
        // For example, {"statusID":3} sets statusID to 3, while resultStatusID keeps whatever
        // GeneralResponse initialised it to.
        it.resultStatusID = resultStatusID ?: it.resultStatusID
        it.statusID = statusID ?: it.statusID
        // {"statusMessage":null} clears the message to null, whereas leaving the key out keeps the
        // default.
        if (statusMessage_isSet) {
          it.statusMessage = statusMessage
        }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetCustomerAddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the constructor field first and then the three inherited status fields, so the output
    // holds both levels of the class.
    writer.beginObject()
    writer.name("addresses")
    listOfAddressAdapter.toJson(writer, value_.addresses)

    writer.name("resultStatusID")
    intAdapter.toJson(writer, value_.resultStatusID)

    writer.name("statusID")
    intAdapter.toJson(writer, value_.statusID)

    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value_.statusMessage)

    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append('(')
        .append("GetCustomerAddressResponse")
        .append(')')
    }
}
