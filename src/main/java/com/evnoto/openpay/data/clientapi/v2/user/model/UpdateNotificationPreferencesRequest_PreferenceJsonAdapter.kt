/*
 * Reads and writes a single Preference as a JSON object with three required booleans:
 * emailEnabled, pushEnabled and txtMsgEnabled. fromJson gathers each value into a nullable local
 * using one shared boolean adapter. It constructs the Preference only after the object is closed,
 * and it fails on the first flag that is absent. toJson writes the three flags in declaration
 * order.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateNotificationPreferencesRequest_PreferenceJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNotificationPreferencesRequest.Preference>() {

    private val options: JsonReader.Options = JsonReader.Options.of("emailEnabled", "pushEnabled",
      "txtMsgEnabled")

  /**
   * The primitive boolean adapter is fetched once and used for all three fields; "emailEnabled"
   * only labels the lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "emailEnabled")

    override fun fromJson(reader: JsonReader): UpdateNotificationPreferencesRequest.Preference {
    var emailEnabled: Boolean? = null
    var pushEnabled: Boolean? = null
    var txtMsgEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Each flag rejects an explicit JSON null with an unexpected-null error that names
                // that flag.
                0 -> emailEnabled = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("emailEnabled", "emailEnabled", reader)
                1 -> pushEnabled = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pushEnabled", "pushEnabled", reader)
                2 -> txtMsgEnabled = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("txtMsgEnabled", "txtMsgEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
    reader.endObject()
    // Arguments are checked in order, so the first missing flag is the one reported. For example,
    // {"emailEnabled":true,"pushEnabled":false} fails on txtMsgEnabled.
    return UpdateNotificationPreferencesRequest.Preference(
        emailEnabled = emailEnabled ?: throw Util.missingProperty("emailEnabled", "emailEnabled",
              reader),
        pushEnabled = pushEnabled ?: throw Util.missingProperty("pushEnabled", "pushEnabled", reader),
        txtMsgEnabled = txtMsgEnabled ?: throw Util.missingProperty("txtMsgEnabled", "txtMsgEnabled",
              reader)
    )
    }

    override fun toJson(writer: JsonWriter, value: UpdateNotificationPreferencesRequest.Preference?) {
    // A null Preference cannot be written; the caller must use nullSafe() to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("emailEnabled")
        this.booleanAdapter.toJson(writer, value.emailEnabled)
        writer.name("pushEnabled")
        this.booleanAdapter.toJson(writer, value.pushEnabled)
        writer.name("txtMsgEnabled")
        this.booleanAdapter.toJson(writer, value.txtMsgEnabled)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UpdateNotificationPreferencesRequest.Preference)"
}
