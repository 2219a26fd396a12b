/*
 * Reads and writes UpdateCustomerRequest as a JSON object via Moshi. fromJson gathers the five
 * fields into nullable locals in whatever key order they arrive and skips unknown keys. Only after
 * the object closes does it check that the four required ones were present, then it calls the
 * constructor. toJson writes the five names in fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCustomerRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCustomerRequest>() {
  /**
   * Index order here drives the when branches in fromJson: firstName is 0 and dateOfBirth is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "middleName",
      "lastName", "gender", "dateOfBirth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Same String type as stringAdapter, kept separate so middleName's null passes through, matching
   * its nullable property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "middleName")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateCustomerRequest)"

  override fun fromJson(reader: JsonReader): UpdateCustomerRequest {
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var dateOfBirth: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails here via unexpectedNull, unlike an absent
        // key, which fails later via missingProperty.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        // middleName stays null whether its key is absent or its value is null.
        1 -> middleName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        3 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
            reader)
        4 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dateOfBirth", "dateOfBirth", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so {"firstName":"A","lastName":"B","gender":"C"} reaches
    // dateOfBirth and throws missingProperty for it; with several keys absent, the first in this
    // list is reported.
    return UpdateCustomerRequest(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        middleName = middleName,
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateCustomerRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value.middleName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value.dateOfBirth)
    writer.endObject()
  }
}
