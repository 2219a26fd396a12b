package onboarding

/** The older sign-up's postcode field: four digits. */
class PostcodeState : AddressLine1State({ it.matches(Regex("\\d{4}")) })
