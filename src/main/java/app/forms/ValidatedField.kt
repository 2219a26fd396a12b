package app.forms

import androidx.annotation.StringRes
import validator.FieldValidator

/** One rule of a [FormField]: the [validator] and the message ([readableNameRes]) shown when it fails. */
class ValidatedField(val validator: FieldValidator, @StringRes val readableNameRes: Int) {

    constructor(validator: (String?) -> Boolean, @StringRes readableNameRes: Int) :
        this(FieldValidator(validator), readableNameRes)

    fun isValid(value: String?): Boolean = validator.isValid(value)
}
