/*
 * A ConfigStore state holding the ProgressButton ButtonState to show during loading.
 */
package app.onboarding2

import app.events.ConfigStore
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState

class LoadingState(val state: ButtonState): ConfigStore()
