package phone

interface PhoneValidator {

    fun isValid(text: String?): Boolean
}
