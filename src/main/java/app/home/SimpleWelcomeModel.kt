/*
 * Carries the first name, a flag, region authority and navigator for SimpleWelcomeViewHolder and
 * NavigateLiveAction.
 */
package app.home

import app.config2.RegionAuthority
import navigation.LiveNavigator
import region.ViewModel

class SimpleWelcomeModel(
    val firstname: String,
    val flag: Boolean,
    val regionAuthority: RegionAuthority,
    val liveNavigator: LiveNavigator
) : ViewModel
