/*
 * Holds the first name and helpers that WelcomeViewHolder uses to build its greeting.
 */
package app.home

import navigation.LiveNavigator
import datetime.DateTimeUtil
import region.ViewModel

class HomeWelcomeModel(
    val firstname: String,
    val liveNavigator: LiveNavigator,
    val dateTimeUtil: DateTimeUtil
) : ViewModel
