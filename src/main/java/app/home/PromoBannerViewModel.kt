package app.home

import analytics.EventHandler
import app.navigator.LiveNavigator
import region.ViewModel

class PromoBannerViewModel(val bannerImageUrl: String, val eventTracker: EventHandler,
                           val liveNavigator: LiveNavigator) : ViewModel
