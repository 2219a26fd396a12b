/*
 * Restates FieldValidator's isValid on a nullable string and adds nothing else.
 */
package app.validation

import validator.FieldValidator

interface StringValidator : FieldValidator {

    override fun isValid(value: String?): Boolean
}
