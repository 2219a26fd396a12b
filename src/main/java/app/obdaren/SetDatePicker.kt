/*
 * Requests a date picker showing a date of birth, with optional minimum and maximum dates.
 */
package app.obdaren

import app.events.ConfigStore
import java.time.LocalDate

data class SetDatePicker(
    val dateOfBirth: LocalDate,
    val minDate: LocalDate? = null,
    val maxDate: LocalDate?
) : ConfigStore()
