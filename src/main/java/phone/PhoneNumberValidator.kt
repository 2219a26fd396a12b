/*
 * Validates a phone number for the current region: it must be non-null, pass the shared format
 * check with the region's calling code prefixed, then pass that region's validator.
 */
package phone

import at.NumberValidator

import ki.PhoneValidators

import px.Failures

import app.config2.Region
import app.config2.RegionAuthority

class PhoneNumberValidator(private val regionAuthority: RegionAuthority) : PhoneValidator {

    private val validator: PhoneFormatChecker = Failures.phoneFormatChecker

    override fun number(phone: String?): Boolean = when (regionAuthority.getRegion()) {
        Region.AU -> checkNumber("61", phone, PhoneValidators.auValidator.value)
        Region.US -> checkNumber("1", phone, PhoneValidators.usValidator.value)
        Region.UK -> checkNumber("44", phone, PhoneValidators.ukValidator.value)
    }

    /**
     * For AU, "412345678" is format-checked as "+61412345678", but the region validator receives
     * the bare number.
     */
    private fun checkNumber(code: String, number: String?, regionValidator: NumberValidator) = number != null
            && validator.matchesFormat("+$code$number")
            && regionValidator.isValid(number)
}
