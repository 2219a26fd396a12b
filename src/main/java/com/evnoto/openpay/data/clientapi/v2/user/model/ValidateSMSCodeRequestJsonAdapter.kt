/*
 * Reads and writes ValidateSMSCodeRequest as a JSON object with two required strings, mobileNumber
 * and smsCode. Both fields go through one string adapter taken from Moshi. fromJson fills two
 * nullable locals as names arrive in any order, and then requires both before constructing the
 * request. toJson writes mobileNumber first and then smsCode.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateSMSCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateSMSCodeRequest>() {

    /**
     * selectName maps mobileNumber to 0 and smsCode to 1; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobileNumber", "smsCode")

  /**
   * One string adapter serves both fields; "mobileNumber" only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobileNumber")

    override fun toString(): String = "GeneratedJsonAdapter(ValidateSMSCodeRequest)"

    override fun fromJson(reader: JsonReader): ValidateSMSCodeRequest {
        var mobileNumber: String? = null
        var smsCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> mobileNumber = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
                // The key order in the input does not matter. For example,
                // {"smsCode":"1234","mobileNumber":"555"} fills both locals the same way.
                1 -> smsCode = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("smsCode", "smsCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mobileNumber is checked before smsCode, so when both are missing, the error names
        // mobileNumber.
        return ValidateSMSCodeRequest(
            mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber",
                  "mobileNumber", reader),
            smsCode = smsCode ?: throw Util.missingProperty("smsCode", "smsCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateSMSCodeRequest?) {
    // Writing a null request throws; wrap the adapter in nullSafe() to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("mobileNumber")
        this.stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("smsCode")
        this.stringAdapter.toJson(writer, value.smsCode)
        writer.endObject()
    }
}
