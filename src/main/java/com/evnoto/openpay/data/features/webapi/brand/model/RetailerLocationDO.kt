/*
 * Holds one retailer location's JSON fields (brand, names, phone, two IDs, a nested Location and
 * address parts), all nullable, so keys missing from the input stay null.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetailerLocationDO
(
    val brandName: String?,
    val isShownInPublicWebsite: Boolean?,
    val location: Location?,
    val locationName: String?,
    val phoneNumber: String?,
    val retailerID: Long?,
    val retailerLocationID: Long?,
    val storeAddress1: String?,
    val storeAddress2: String?,
    val storePostCode: String?,
    val storeState: String?,
    val storeSuburb: String?
)
