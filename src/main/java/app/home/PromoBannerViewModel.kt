/*
 * Holds a promo banner's image URL and optional destination URL, plus a tracker and a navigator.
 */
package app.home

import analytics.EventHandler
import navigation.LiveNavigator
import region.ViewModel

class PromoBannerViewModel(val bannerImageUrl: String, val eventTracker: EventHandler,
                           val liveNavigator: LiveNavigator, val destinationUrl: String?) : ViewModel
