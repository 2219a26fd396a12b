/*
 * A state carrying the button state the primary action should show.
 */
package app.identity.capture

import app.events.ConfigStore
import com.evnoto.openpay.presentation.widget.ProgressButton

data class PrimaryButtonState(val state: ProgressButton.ButtonState) : ConfigStore()
