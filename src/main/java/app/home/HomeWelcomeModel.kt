package app.home

import app.live.LiveNavigator
import app.util.DateTimeUtil
import region.ViewModel

class HomeWelcomeModel(
    val firstname: String,
    val liveNavigator: LiveNavigator,
    val dateTimeUtil: DateTimeUtil
) : ViewModel
