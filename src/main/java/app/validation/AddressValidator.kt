package app.validation

import java.time.LocalDate

/**
 * The address form's checks ([FieldValidators], registered as the first commit's validation.AddressValidator): address
 * lines and suburbs ([isValidText], and [isValidSa] / [isValidVic] for UK and US first lines), the AU postcode
 * ([isValidWa]), the UK postcode ([isValidQld]), the US ZIP code ([isValidNsw]) and an ISO date ([isValidDate]).
 */
object AddressValidator : FieldValidators {
    private val text = Regex("^[\\p{L}0-9 ,.'/#&-]{1,100}$")

    override fun isValidDate(value: String?): Boolean = runCatching { LocalDate.parse(value.orEmpty()) }.isSuccess

    override fun isValidSa(value: String?): Boolean = isValidText(value)

    override fun isValidQld(value: String?): Boolean =
        value.orEmpty().trim().matches(Regex("^[A-Za-z]{1,2}[0-9][A-Za-z0-9]? ?[0-9][A-Za-z]{2}$"))

    override fun isValidWa(value: String?): Boolean = value.orEmpty().matches(Regex("^[0-9]{4}$"))

    override fun isValidVic(value: String?): Boolean = isValidText(value)

    override fun isValidNsw(value: String?): Boolean = value.orEmpty().matches(Regex("^[0-9]{5}(-[0-9]{4})?$"))

    override fun isValidText(value: String?): Boolean = !value.isNullOrBlank() && value.trim().matches(text)
}
