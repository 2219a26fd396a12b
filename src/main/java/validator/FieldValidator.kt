package validator

/** Says whether a typed value is acceptable. */
fun interface FieldValidator {
    fun isValid(value: String?): Boolean
}
