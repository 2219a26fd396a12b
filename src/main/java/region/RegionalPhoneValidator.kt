package region

interface RegionalPhoneValidator : Validator {
    val region: String
}
