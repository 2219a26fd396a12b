package app.ui.confirmuser

import app.payment2.AustralianState
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel
import java.util.regex.Pattern

/**
 * Checks a value against the pattern of the selected region; without a region nothing matches.
 *
 * @param viewModel The [ConfirmUserViewModel] whose [ConfirmUserViewModel.region] supplies the
 * pattern.
 */
class PatternMatchPredicate(
    private val viewModel: ConfirmUserViewModel
) : (String?) -> Boolean {
    override fun invoke(license: String?): Boolean {
        val state: AustralianState? = viewModel.region.value
        return if (state != null) {
            val pattern: Pattern = Pattern.compile(state.driverLicensePattern)
            pattern.matcher(license ?: "").matches()
        } else {
            false
        }
    }
}
