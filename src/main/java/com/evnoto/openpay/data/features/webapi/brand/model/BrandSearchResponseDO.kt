/*
 * A brand search result: a nullable list of BrandDO plus a nullable total.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrandSearchResponseDO(
    val brands: List<BrandDO>?,
    val total: Int?
)
