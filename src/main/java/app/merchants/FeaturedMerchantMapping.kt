package app.merchants

import app.account3.FeaturedMerchant
import com.evnoto.openpay.data.realtimedb.featuredmerchants.model.FeaturedRetailer

/** A featured retailer from the realtime database as the home screen shows it; blanks count as absent (the merged lambda SwitchAdapter case 16). */
internal fun FeaturedRetailer.toFeaturedMerchant(): FeaturedMerchant = FeaturedMerchant(
    title?.takeIf { it.isNotEmpty() },
    description?.takeIf { it.isNotEmpty() },
    requireNotNull(backgroundImageUrl?.takeIf { it.isNotEmpty() }) { "No background image URL" },
    brandImageUrl?.takeIf { it.isNotEmpty() },
    pageUrl?.takeIf { it.isNotEmpty() }
)
