/*
 * Adds the remote config, read by the failed-check screen, to a state view model.
 */
package identitycheck

import viewmodel.StateViewModel
import app.config2.RemoteConfig

class RemoteConfigViewModel(val remoteConfig: RemoteConfig) : StateViewModel<Any>()
