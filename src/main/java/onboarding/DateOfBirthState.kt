package onboarding

import app.validation.BirthDateRules
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.FieldValidator

/** The older sign-up's birthday ("MMM dd yyyy"): filled in, and on or before the youngest birthday allowed. */
class DateOfBirthState(rules: BirthDateRules) {
    val dateField = FieldValidator(R.string.capture_date_of_birth_age_error) { rules.isNotBlank(it) && runCatching { rules.isBeforeMinimumBirthDate(it) }.getOrDefault(false) }
}
