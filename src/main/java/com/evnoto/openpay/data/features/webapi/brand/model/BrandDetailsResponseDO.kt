/*
 * Brand fields as in BrandDO plus an optional list of RetailerLocationDO, read through a
 * Moshi-generated adapter. Every property may be null.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrandDetailsResponseDO(
    val brandID: String?,
    val brandName: String?,
    val isAdvertised: Boolean?,
    val logo: String?,
    val retailerAvailability: Int?,
    val retailerLocations: List<RetailerLocationDO>?,
    val url: String?
)
