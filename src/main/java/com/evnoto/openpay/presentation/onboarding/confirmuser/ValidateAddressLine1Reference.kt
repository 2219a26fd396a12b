package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.config2.Region

/** Bound reference to the view model's validateAddressLine1: the address line check depends on the region. */
class ValidateAddressLine1Reference(
    private val receiver: BaseConfirmUserViewModel,
) : (String?) -> Boolean {
    override fun invoke(addressLine: String?): Boolean {
        return when (receiver.regionAuthority.getRegion()) {
            Region.AU -> receiver.addressValidator.isValidText(addressLine)
            Region.US -> receiver.addressValidator.isValidVic(addressLine)
            Region.UK -> receiver.addressValidator.isValidSa(addressLine)
        }
    }
}
