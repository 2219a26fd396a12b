package ki

import at.NumberValidator

/** Mobile number shapes by region, national part without the leading 0. */
object PhoneValidators {
    val auValidator = lazy { NumberValidator(Regex("^4\\d{8}$")) }
    val usValidator = lazy { NumberValidator(Regex("^[2-9]\\d{2}[2-9]\\d{6}$")) }
    val ukValidator = lazy { NumberValidator(Regex("^7\\d{9}$")) }
}
