/*
 * Pairs NonEmptyFieldPredicate, which rejects null or empty text, with the general empty-field
 * error.
 */
package app.cardentry

import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.FieldValidator

class EmptyFieldValidator : FieldValidator(R.string.general_empty_field_validation_error, NonEmptyFieldPredicate)
