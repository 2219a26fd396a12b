/*
 * Pairs business category ids with their drawable images; declaration order does not follow id
 * order, and the empty companion object offers no lookup by id.
 */
package app.payment2

import androidx.annotation.DrawableRes
import com.evnoto.openpay.R

/**
 * All categories ID
 */
enum class BusinessCategory(
    val id:Int,
    @param:DrawableRes
    val image:Int
) {
    HEALTH(209002, R.drawable.health_wellbeing),
    FASHION(209003, R.drawable.fashion),
    LIFESTYLE(209004, R.drawable.lifestyle),
    BEAUTY(209007, R.drawable.beauty),
    TRADES(209008, R.drawable.trades_services),
    AUTOMOTIVE(209001, R.drawable.automotive),
    DENTAL(209006, R.drawable.dental),
    HOME(209005, R.drawable.home_garden),
    SPORTS(209009, R.drawable.sports_outdoors),
    ;
    companion object
}
