/*
 * Pairs CvvPredicate, which accepts exactly three digits, with the CVV error message.
 */
package app.cardentry

import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.FieldValidator

class CvvValidator : FieldValidator(R.string.ccv_validation_error, CvvPredicate)
