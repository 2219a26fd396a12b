/*
 * Carries a nullable date-of-birth string as a ConfigStore subclass value.
 */
package app.obdaren

import app.events.ConfigStore

data class ShowSavedDateOfBirth(val dateOfBirth: String?) : ConfigStore()
