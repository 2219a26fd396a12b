/*
 * Carries a non-null selected-date string as a ConfigStore subclass value.
 */
package app.obdaren

import app.events.ConfigStore

data class UpdateSelectedDate(val selectedDate: String) : ConfigStore()
