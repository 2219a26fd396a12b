/*
 * Wraps a progress-button state as a ConfigStore value for the view model's state.
 */
package app.login

import app.events.ConfigStore
import com.evnoto.openpay.presentation.widget.ProgressButton

class ButtonStateResult(val state: ProgressButton.ButtonState) : ConfigStore()
