/*
 * Reads and writes SetDefaultCreditCardRequest as a JSON object with one numeric field,
 * customerCardID. fromJson collects that value in a nullable local while it scans the names. It
 * builds the request only when the scan ends. toJson emits the same single field.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetDefaultCreditCardRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetDefaultCreditCardRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("customerCardID")

  /**
   * Asks Moshi for the primitive long adapter. The !! cannot fail, because Long always has a
   * primitive type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "customerCardID")

    override fun toString(): String = "GeneratedJsonAdapter(SetDefaultCreditCardRequest)"

    override fun fromJson(reader: JsonReader): SetDefaultCreditCardRequest {
    var customerCardID: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws rather than becoming a missing value. For example,
                // {"customerCardID": 42, "extra": 1} skips "extra" and yields customerCardID 42.
                0 -> customerCardID = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerCardID", "customerCardID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
    reader.endObject()
    // If the key never appeared, the local is still null and a missing-property error is thrown.
    return SetDefaultCreditCardRequest(
        customerCardID = customerCardID ?: throw Util.missingProperty("customerCardID",
              "customerCardID", reader)
    )
    }

    override fun toJson(writer: JsonWriter,
      value: SetDefaultCreditCardRequest?) {
    // Writing a null request throws; only a nullSafe() wrapper lets null through.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("customerCardID")
        this.longAdapter.toJson(writer, value.customerCardID)
        writer.endObject()
    }
}
