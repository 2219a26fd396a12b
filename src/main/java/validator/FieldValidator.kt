package validator

/** Says whether a typed value is acceptable. */
interface FieldValidator {
    fun isValid(value: String?): Boolean
}
