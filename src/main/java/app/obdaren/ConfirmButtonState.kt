/*
 * Carries a ProgressButton state for the confirm button as a ConfigStore value.
 */
package app.obdaren

import app.events.ConfigStore
import com.evnoto.openpay.presentation.widget.ProgressButton

data class ConfirmButtonState(
    val state: ProgressButton.ButtonState
) : ConfigStore()
