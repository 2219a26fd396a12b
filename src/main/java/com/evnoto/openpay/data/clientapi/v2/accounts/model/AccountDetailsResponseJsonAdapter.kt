/*
 * Converts AccountDetailsResponse to and from JSON for Moshi. fromJson reads the two nested
 * objects plus the three status keys inherited from GeneralResponse. It delegates nested objects
 * to their own adapters and numbers and text to shared int and string adapters. It builds the
 * response from the nested objects only, then copies the status values onto it, keeping inherited
 * defaults for keys that were absent. toJson writes all five keys back in a fixed order.
 */
package com.evnoto.openpay.data.clientapi.v2.accounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDetailsResponse>() {
  /**
   * The position of each name here selects the matching when branch in fromJson, so the list and
   * the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personalDetails",
      "customerStatuses", "resultStatusID", "statusID", "statusMessage")

  private val personalDetailsAdapter: JsonAdapter<AccountDetailsResponse.PersonalDetails> =
      moshi.adapter(AccountDetailsResponse.PersonalDetails::class.java, emptySet(),
      "personalDetails")

  private val customerStatusesAdapter: JsonAdapter<AccountDetailsResponse.CustomerStatuses> =
      moshi.adapter(AccountDetailsResponse.CustomerStatuses::class.java, emptySet(),
      "customerStatuses")

  /**
   * Used for both resultStatusID and statusID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "resultStatusID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "statusMessage")

  override fun fromJson(reader: JsonReader): AccountDetailsResponse {
    var personalDetails: AccountDetailsResponse.PersonalDetails? = null
    var customerStatuses: AccountDetailsResponse.CustomerStatuses? = null
    var resultStatusID: Int? = null
    var statusID: Int? = null
    var statusMessage: String? = null
    // Records whether statusMessage appeared at all, because a null value alone cannot tell an
    // absent key from an explicit JSON null.
    var statusMessage_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either nested object fails at once, before the missing-property check
        // after the loop.
        0 -> personalDetails = personalDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("personalDetails", "personalDetails", reader)
        1 -> customerStatuses = customerStatusesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerStatuses", "customerStatuses", reader)
        2 -> resultStatusID = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resultStatusID", "resultStatusID", reader)
        3 -> statusID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusID",
            "statusID", reader)
        4 -> {
          statusMessage = stringAdapter.fromJson(reader)
          statusMessage_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the nested objects pass through the constructor; if either key never appeared,
    // construction fails here.
    val result = AccountDetailsResponse(
        personalDetails = personalDetails ?: throw Util.missingProperty("personalDetails",
            "personalDetails", reader),
        customerStatuses = customerStatuses ?: throw Util.missingProperty("customerStatuses",
            "customerStatuses", reader)
        )
    // Example: with no resultStatusID key the GeneralResponse default stays; with 3 it becomes 3.
    // An explicit null never reaches this line, because branch 2 throws first.
    result.resultStatusID = resultStatusID ?: result.resultStatusID
    result.statusID = statusID ?: result.statusID
    // {"statusMessage": null} overwrites the inherited value with null, whereas a missing key
    // leaves it untouched.
    if (statusMessage_set) {
      result.statusMessage = statusMessage
    }
    return result
  }

  /**
   * Nested objects are written by their own adapters, and the two status ints share intAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: AccountDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personalDetails")
    personalDetailsAdapter.toJson(writer, value_.personalDetails)
    writer.name("customerStatuses")
    customerStatusesAdapter.toJson(writer, value_.customerStatuses)
    writer.name("resultStatusID")
    intAdapter.toJson(writer, value_.resultStatusID)
    writer.name("statusID")
    intAdapter.toJson(writer, value_.statusID)
    writer.name("statusMessage")
    stringAdapter.toJson(writer, value_.statusMessage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccountDetailsResponse)"
}
