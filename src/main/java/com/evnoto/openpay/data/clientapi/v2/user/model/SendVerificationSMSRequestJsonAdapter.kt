/*
 * Converts a SendVerificationSMSRequest to and from a JSON object holding one string,
 * mobileNumber. fromJson walks the object's names, reads mobileNumber through a string adapter
 * taken from the Moshi instance, skips any other names, and only after the loop builds the
 * request. toJson writes the same single field back out.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendVerificationSMSRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendVerificationSMSRequest>() {

    /**
     * selectName returns 0 for "mobileNumber" and -1 for any other name, which drives the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobileNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobileNumber")

    override fun toString(): String = "GeneratedJsonAdapter(SendVerificationSMSRequest)"

    override fun fromJson(reader: JsonReader): SendVerificationSMSRequest {
    var mobileNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws at once; if the key appears twice, the later value
                // overwrites the earlier one.
                0 -> mobileNumber = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
    reader.endObject()
    // A key that never appeared leaves mobileNumber null, so construction throws a
    // missing-property error instead of building a request.
    return SendVerificationSMSRequest(
        mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber",
              reader)
    )
    }

    override fun toJson(writer: JsonWriter,
      value: SendVerificationSMSRequest?) {
    // Null values are refused here, so callers that must write JSON null have to wrap this adapter
    // in nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("mobileNumber")
        this.stringAdapter.toJson(writer, value.mobileNumber)
        writer.endObject()
    }
}
