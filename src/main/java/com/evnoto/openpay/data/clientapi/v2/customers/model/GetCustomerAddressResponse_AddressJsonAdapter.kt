/*
 * Converts a single customer address object. Five required fields, three strings, the verified
 * flag and the numeric address type, go through non-null adapters and are checked twice. An
 * explicit JSON null fails while the field is read, and a key that never appears fails when the
 * Address is built after the loop. The two optional strings accept null or absence alike. Writing
 * emits all seven fields in declaration order.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.evnoto.openpay.data.clientapi.v2.customers.model.GetCustomerAddressResponse.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCustomerAddressResponse_AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCustomerAddressResponse.Address>() {
  /**
   * Indices 0 to 6 follow this list and must match the when branches. Reordering one without the
   * other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressLine2",
      "suburbOrCity", "postcode", "state", "isVerified", "addressType")

  /**
   * This adapter and nullableStringAdapter both cover String. Nulls from this one are rejected
   * below for the required strings, while the nullable one passes nulls through for addressLine2
   * and state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "addressLine1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "addressLine2")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType
      ?: Boolean::class.java, emptySet(), "isVerified")

  /**
   * addressType is read through Moshi's Long adapter, which throws when the JSON value cannot be
   * read as a Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType ?:
      Long::class.java, emptySet(), "addressType")

  public override fun fromJson(reader: JsonReader): Address {
    // Every local starts as null, so after the loop a null means the key was never present.
    var addressLine1: String? = null
    var addressLine2: String? = null
    var suburbOrCity: String? = null
    var postcode: String? = null
    var state: String? = null
    var isVerified: Boolean? = null
    var addressType: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required string throws JsonDataException naming the field and
          // the reader path.
          addressLine1 = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addressLine1", "addressLine1", reader)
        }

        // For this optional field, null and a missing key both end as null. No presence flag is
        // needed because Address has no default to keep.
        1 -> addressLine2 = nullableStringAdapter.fromJson(reader)

        2 -> {
          suburbOrCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suburbOrCity",
              "suburbOrCity", reader)
        }

        3 -> {
          postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode",
              "postcode", reader)
        }

        4 -> state = nullableStringAdapter.fromJson(reader)

        5 -> {
          isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
              "isVerified", reader)
        }

        6 -> {
          // The type is kept as the raw number, and no check limits which values are accepted.
          addressType = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressType",
              "addressType", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"addressLine1":"a","suburbOrCity":"b","postcode":"c","isVerified":true} lacks
    // addressType, so the missing-property error is thrown here and no Address is built. The
    // checks run in argument order, so the first absent required field is the one reported.
    return Address(
        addressLine1 = addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1",
        reader),
        addressLine2 = addressLine2,
        suburbOrCity = suburbOrCity ?: throw Util.missingProperty("suburbOrCity", "suburbOrCity",
        reader),
        postcode = postcode ?: throw Util.missingProperty("postcode", "postcode", reader),
        state = state,
        isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
        addressType = addressType ?: throw Util.missingProperty("addressType", "addressType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Required and optional fields alternate by declaration order. Each goes through the adapter
    // matching its nullability.
    writer.beginObject()
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)

    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)

    writer.name("suburbOrCity")
    stringAdapter.toJson(writer, value_.suburbOrCity)

    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)

    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)

    writer.name("isVerified")
    booleanAdapter.toJson(writer, value_.isVerified)

    writer.name("addressType")
    longAdapter.toJson(writer, value_.addressType)

    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(')
        .append("GetCustomerAddressResponse.Address")
        .append(')')
    }
}
