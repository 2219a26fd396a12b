/*
 * Reads and writes the outer UpdateNotificationPreferencesRequest, whose only field is the nested
 * notificationPreferences object. Both fromJson and toJson hand the inner object to the adapter
 * Moshi supplies for NotificationPreferences. This adapter only handles the outer braces, unknown
 * names and the required-field checks. The inner groups may be null, but the wrapper object itself
 * is required.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateNotificationPreferencesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNotificationPreferencesRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notificationPreferences")

  /**
   * Resolved once, when this adapter is built, and reused by both fromJson and toJson for the
   * nested object.
   */
  private val notificationPreferencesAdapter: JsonAdapter<UpdateNotificationPreferencesRequest.NotificationPreferences> =
      moshi.adapter(
          UpdateNotificationPreferencesRequest.NotificationPreferences::class.java, emptySet(),
      "notificationPreferences")

    override fun fromJson(reader: JsonReader): UpdateNotificationPreferencesRequest {
        var notificationPreferences: UpdateNotificationPreferencesRequest.NotificationPreferences? =
              null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for notificationPreferences throws, even though both fields
                // inside it are optional.
                0 -> notificationPreferences = this.notificationPreferencesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notificationPreferences", "notificationPreferences",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key is missing entirely, a missing-property error is thrown, not an empty
        // preferences object.
        return UpdateNotificationPreferencesRequest(
            notificationPreferences = notificationPreferences ?:
                  throw Util.missingProperty("notificationPreferences", "notificationPreferences",
                  reader)
        )
    }

    override fun toJson(writer: JsonWriter,
      value: UpdateNotificationPreferencesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("notificationPreferences")
        // The nested value is written by the delegate adapter between this adapter's own
        // beginObject and endObject calls.
        this.notificationPreferencesAdapter.toJson(writer, value.notificationPreferences)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateNotificationPreferencesRequest)"
}
