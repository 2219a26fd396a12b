/*
 * Converts ValidateEmailCodeRequest to and from a JSON object with one required string, emailCode.
 * fromJson scans the names, reads emailCode through a shared string adapter and skips everything
 * else. It then builds the request, or throws if the code was null or absent. toJson writes
 * emailCode back as the only field.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateEmailCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateEmailCodeRequest>() {

    /**
     * Index 0 in this option list is the only name that fromJson keeps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailCode")

    override fun toString(): String = "GeneratedJsonAdapter(ValidateEmailCodeRequest)"

    override fun fromJson(reader: JsonReader): ValidateEmailCodeRequest {
        var emailCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null throws right away; a repeated key keeps the last value read.
                0 -> emailCode = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("emailCode", "emailCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no emailCode key was seen, a missing-property error is thrown here, after the object
        // has been fully consumed.
        return ValidateEmailCodeRequest(
            emailCode = emailCode ?: throw Util.missingProperty("emailCode", "emailCode",
                  reader)
        )
    }

    override fun toJson(writer: JsonWriter,
      value: ValidateEmailCodeRequest?) {
    // Null requests are refused unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("emailCode")
        this.stringAdapter.toJson(writer, value.emailCode)
        writer.endObject()
    }

}
