/*
 * A latitude/longitude pair held as nullable Doubles; unlike the brand models, it is a public
 * class.
 */
package com.evnoto.openpay.data.features.webapi.brand.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val latitude: Double?,
    val longitude: Double?
)
