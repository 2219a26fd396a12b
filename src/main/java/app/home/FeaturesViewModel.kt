/*
 * Carries the featured merchant list and the navigator used when a carousel card is tapped.
 */
package app.home

import app.account3.FeaturedMerchant
import navigation.LiveNavigator
import region.ViewModel

class FeaturesViewModel(
        val features: List<FeaturedMerchant>,
        val liveNavigator: LiveNavigator
) : ViewModel
