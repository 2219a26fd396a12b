/*
 * Converts UpdateCustomerAddressRequest to and from JSON objects through Moshi. The constructor
 * asks Moshi once for a string, a boolean and a list-of-Address adapter, and fromJson and toJson
 * reuse them for every property. fromJson collects fields into local variables in any key order,
 * then builds the request after the object closes. toJson writes all eight names in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateCustomerAddressRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCustomerAddressRequest>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this exact order; inserting or reordering a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressLine2",
      "suburbOrCity", "postcode", "state", "isVerified", "previousAddresses", "checkUniqueness")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addressLine1")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVerified")

  /**
   * Built with Types.newParameterizedType so Moshi resolves the element type Address instead of
   * treating the list as raw.
   */
  private val previousAddressesAdapter: JsonAdapter<List<UpdateCustomerAddressRequest.Address>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdateCustomerAddressRequest.Address::class.java), emptySet(), "previousAddresses")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateCustomerAddressRequest)"

  override fun fromJson(reader: JsonReader): UpdateCustomerAddressRequest {
    var addressLine1: String? = null
    var addressLine2: String? = null
    var suburbOrCity: String? = null
    var postcode: String? = null
    var state: String? = null
    var isVerified: Boolean? = null
    var previousAddresses: List<UpdateCustomerAddressRequest.Address>? = null
    var checkUniqueness: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressLine1 = stringAdapter.fromJson(reader)
        1 -> addressLine2 = stringAdapter.fromJson(reader)
        2 -> suburbOrCity = stringAdapter.fromJson(reader)
        3 -> postcode = stringAdapter.fromJson(reader)
        4 -> state = stringAdapter.fromJson(reader)
        // A JSON null for isVerified or checkUniqueness is rejected at once, while the five
        // address strings and previousAddresses take whatever the adapter returns, null included.
        5 -> isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
            "isVerified", reader)
        6 -> previousAddresses = previousAddressesAdapter.fromJson(reader)
        7 -> checkUniqueness = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "checkUniqueness", "checkUniqueness", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well, or the next hasNext/selectName would read it as a
          // name. For {"postcode":"2000","extra":1}, "extra" maps to -1 and its 1 is discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required booleans are checked only after endObject, so an absent key fails here with
    // missingProperty; the example above, lacking isVerified, throws for isVerified before
    // checkUniqueness is looked at.
    return UpdateCustomerAddressRequest(
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        suburbOrCity = suburbOrCity,
        postcode = postcode,
        state = state,
        isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
        previousAddresses = previousAddresses,
        checkUniqueness = checkUniqueness ?: throw Util.missingProperty("checkUniqueness",
            "checkUniqueness", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateCustomerAddressRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value.addressLine1)
    writer.name("addressLine2")
    stringAdapter.toJson(writer, value.addressLine2)
    writer.name("suburbOrCity")
    stringAdapter.toJson(writer, value.suburbOrCity)
    writer.name("postcode")
    stringAdapter.toJson(writer, value.postcode)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("isVerified")
    booleanAdapter.toJson(writer, value.isVerified)
    writer.name("previousAddresses")
    previousAddressesAdapter.toJson(writer, value.previousAddresses)
    writer.name("checkUniqueness")
    booleanAdapter.toJson(writer, value.checkUniqueness)
    writer.endObject()
  }
}
