/*
 * Opens a featured merchant's destination URL from the host activity.
 */
package com.evnoto.openpay.presentation.home

import app.account3.FeaturedMerchant
import browser.browseWeb as url

class HomeUrlClickHandler(
    private val fragment: HomeFragment
) : (FeaturedMerchant) -> Unit {
    override fun invoke(item: FeaturedMerchant) {
        // Does nothing when the fragment is detached or the URL is null.
        fragment.activity?.let { activity ->
            item.destinationUrl?.let {
                activity.url(url = it)
            }

        }
    }
}
