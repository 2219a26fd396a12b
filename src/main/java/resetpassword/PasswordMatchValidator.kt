package resetpassword

import validator.FieldValidator

/** The confirmation must equal the new password typed. */
class PasswordMatchValidator(private val viewModel: ResetPasswordViewModel) : FieldValidator {
    override fun isValid(value: String?): Boolean = value == viewModel.passwordValidator.value.value
}
