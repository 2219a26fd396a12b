/*
 * Bundles a RemoteConfig and a LiveNavigator as one list item model with no state of its own.
 */
package app.home

import app.config2.RemoteConfig
import navigation.LiveNavigator
import region.ViewModel

class RemoteConfigViewModel(
        val remoteConfig: RemoteConfig,
        val liveNavigator: LiveNavigator
) : ViewModel
