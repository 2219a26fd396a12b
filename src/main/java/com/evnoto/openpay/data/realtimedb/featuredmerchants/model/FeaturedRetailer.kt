/*
 * Immutable record of one featured retailer's images, description, page link and title, each
 * nullable and empty by default.
 */
package com.evnoto.openpay.data.realtimedb.featuredmerchants.model

import androidx.annotation.Keep

/**
 * Code shrinking keeps this class and its names; defaults on every field also give it a
 * no-argument constructor.
 */
@Keep
data class FeaturedRetailer
(
    val backgroundImageUrl: String? = "",
    val brandImageUrl: String? = "",
    val description: String? = "",
    val pageUrl: String? = "",
    val title: String? = "",
)
