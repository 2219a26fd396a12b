package px

import phone.PhoneFormatChecker

object Failures {
    /** Accepts international numbers in E.164 form: '+', country code, up to 15 digits in all. */
    val phoneFormatChecker: PhoneFormatChecker = object : PhoneFormatChecker {
        override fun matchesFormat(number: String): Boolean = Regex("^\\+[1-9]\\d{6,14}$").matches(number)
    }
}
