/*
 * Reads and writes NotificationPreferences, whose two Preference groups are both optional. One
 * Preference adapter is shared by both fields. While fromJson reads, it keeps a bit mask of which
 * names were seen. If both names appeared, it calls the normal constructor. Otherwise it reflects
 * on the Kotlin default-arguments constructor, so that absent fields take their declared defaults.
 * That constructor is looked up once and cached in constructorRef for later calls.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class `UpdateNotificationPreferencesRequest_NotificationPreferencesJsonAdapter`(moshi: Moshi) :
    JsonAdapter<UpdateNotificationPreferencesRequest.NotificationPreferences>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reminders", "promotions")

  /**
   * One adapter serves both reminders and promotions; "reminders" is only the field name passed in
   * the lookup.
   */
  private val preferenceAdapter: JsonAdapter<UpdateNotificationPreferencesRequest.Preference> =
      moshi.adapter(UpdateNotificationPreferencesRequest.Preference::class.java, emptySet(),
      "reminders")

  @Volatile
  private var constructorRef: Constructor<UpdateNotificationPreferencesRequest.NotificationPreferences>? =
      null

    override fun toString(): String =
        "GeneratedJsonAdapter(UpdateNotificationPreferencesRequest.NotificationPreferences)"

    override fun fromJson(reader: JsonReader):
            UpdateNotificationPreferencesRequest.NotificationPreferences {
    var reminders: UpdateNotificationPreferencesRequest.Preference? = null
    var promotions: UpdateNotificationPreferencesRequest.Preference? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Unlike the other adapters, an explicit JSON null is accepted here. It stores
                    // null and still clears the bit.
                    reminders = this.preferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    promotions = this.preferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
    reader.endObject()
    // 3.inv() is -1 with bits 0 and 1 cleared, so this test is true only when both names appeared.
    if (mask0 == 3.inv()) {
        return UpdateNotificationPreferencesRequest.NotificationPreferences(
            reminders = reminders,
            promotions = promotions
        )
    } else {
        // Absent properties take their defaults through the synthetic default-args constructor.
        val localConstructor: Constructor<UpdateNotificationPreferencesRequest.NotificationPreferences> =
            this.constructorRef ?: UpdateNotificationPreferencesRequest.NotificationPreferences::class.java
                .getDeclaredConstructor(UpdateNotificationPreferencesRequest.Preference::class.java,
                UpdateNotificationPreferencesRequest.Preference::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The constructor treats each set bit as "use the default". For example, if only reminders
        // was present, mask0 = -1 and 1.inv() = -2, so bit 1 is still set and promotions takes its
        // default null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(reminders, promotions, mask0, null)
    }
    }

    override fun toJson(writer: JsonWriter,
      value: UpdateNotificationPreferencesRequest.NotificationPreferences?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        // Both names are always written in a fixed order, even when a group is null. The shared
        // adapter decides how a null group is written.
        writer.beginObject()
        writer.name("reminders")
        this.preferenceAdapter.toJson(writer, value.reminders)
        writer.name("promotions")
        this.preferenceAdapter.toJson(writer, value.promotions)
        writer.endObject()
    }
}
