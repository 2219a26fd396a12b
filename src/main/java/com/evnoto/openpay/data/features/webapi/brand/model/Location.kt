package com.evnoto.openpay.data.features.webapi.brand.model

import so.JsonClass

@JsonClass(generateAdapter = true)
internal data class Location(
    val latitude: Double?,
    val longitude: Double?
)
