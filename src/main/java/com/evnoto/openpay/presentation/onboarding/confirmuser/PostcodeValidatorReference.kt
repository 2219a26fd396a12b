package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.config2.Region

/** Bound reference to the view model's validatePostcode: the postcode check depends on the region. */
class PostcodeValidatorReference(
    private val receiver: BaseConfirmUserViewModel,
) : (String?) -> Boolean {
    override fun invoke(postcode: String?): Boolean {
        return when (receiver.regionAuthority.getRegion()) {
            Region.AU -> receiver.addressValidator.isValidWa(postcode)
            Region.US -> receiver.addressValidator.isValidNsw(postcode)
            Region.UK -> receiver.addressValidator.isValidQld(postcode)
        }
    }
}
