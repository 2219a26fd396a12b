package app.validation

import java.util.regex.Pattern

object DefaultTextValidator : TextValidator {
    override fun reset() {
    }

    override fun isNotBlank(value: String?): Boolean {
        return value?.let {
            !it.isBlank()
        } ?: false
    }

    override fun isStrongPassword(value: String?): Boolean {
        val regex = Pattern
            .compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{6,}$")
        return regex.matcher(value ?: "").matches()
    }

    override fun isValidName(value: String?): Boolean {
        // regex validation for all names.
        // rules:
        //   - name can starts with character but  not use special char or number
        //   - name should not exceed 100 chars
        val regex = Pattern
            .compile("^([a-zA-Z\\s-](?!([\\d*?]))){1,100}$")
        return regex.matcher(value ?: "").matches()
    }
}
