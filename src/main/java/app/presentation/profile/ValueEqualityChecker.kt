/*
 * Ignores its argument; true only when the confirm and new password texts are equal.
 */
package app.presentation.profile

class ValueEqualityChecker(
    private val viewModel: ChangePasswordViewModel
) : (String) -> Boolean {
    override fun invoke(p1: String): Boolean =
        viewModel.confirmPassword.text.value == viewModel.newPassword.text.value
}
