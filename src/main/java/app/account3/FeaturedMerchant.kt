/*
 * Display fields for a merchant entry; only the background image URL is non-nullable.
 */
package app.account3

data class FeaturedMerchant(
  val title: String?,
  val description: String?,
  val backgroundImageUrl: String,
  val brandImageUrl: String?,
  val destinationUrl: String?
)
