/*
 * Nested request body. notificationPreferences holds two optional Preference groups, reminders and
 * promotions, and each group carries three required on/off flags for email, push and text
 * messages.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNotificationPreferencesRequest(
    val notificationPreferences: NotificationPreferences
) {

    @JsonClass(generateAdapter = true)
    data class NotificationPreferences(
        val reminders: Preference? = null,
        val promotions: Preference? = null
    )

    @JsonClass(generateAdapter = true)
    data class Preference(
        val emailEnabled: Boolean,
        val pushEnabled: Boolean,
        val txtMsgEnabled: Boolean
    )
}
