/*
 * Holds one brand's fields read from JSON by Moshi. Every property is nullable, so any key may be
 * absent. BrandDOJsonAdapter reads and writes it.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrandDO(
    val brandID: String?,
    val brandName: String?,
    val isAdvertised: Boolean?,
    val logo: String?,
    val retailerAvailability: Int?,
    val retailerTypeID: Int?,
    val url: String?,
    val categoryName: String?,
    val subCategoryName: String?
)
