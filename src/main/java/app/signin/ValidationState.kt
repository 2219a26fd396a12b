package app.signin

import com.evnoto.openpay.BuildConfig
import onboarding.EmailValidator

/** The forgot-password screen's email check, as its binding builds it ([allowBlank]: an empty field passes). */
class ValidationState(private val allowBlank: Boolean) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean =
        (allowBlank && value.isNullOrBlank()) || EmailValidator(!BuildConfig.QA).isValid(value)
}
