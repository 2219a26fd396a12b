/*
 * Pairs ExpiryDatePredicate's MM/YY format and not-yet-expired check with the expiry error
 * message.
 */
package app.cardentry

import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.FieldValidator

class ExpiryDateValidator : FieldValidator(R.string.expiry_date_validation_error, ExpiryDatePredicate)
