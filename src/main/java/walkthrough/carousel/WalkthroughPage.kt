/*
 * Lists the walkthrough pages in carousel order, each holding a drawable, a title string and a
 * description string in that Triple order.
 */
package walkthrough.carousel

import com.evnoto.openpay.R

/**
 * ExplainerPageFragment stores a constant's name and resolves it with valueOf, so renaming a
 * constant breaks any arguments already saved under the old name.
 */
internal enum class WalkthroughPage(
    val content: Triple<Int, Int, Int>,
) {
    SHOP(
        Triple(
            R.drawable.art_cart,
            R.string.walk_through_title_shop,
            R.string.walk_through_description_shop,
        ),
    ),

    SPREAD_IT(
        Triple(
            R.drawable.art_spread,
            R.string.walk_through_title_spread_it,
            R.string.walk_through_description_spread_it,
        ),
    ),

    PAY_SMARTER(
        Triple(
            R.drawable.art_smile,
            R.string.walk_through_title_pay_smarter,
            R.string.walk_through_description_sit_back,
        ),
    ),
}
