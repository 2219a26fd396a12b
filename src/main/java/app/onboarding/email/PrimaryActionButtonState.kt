/*
 * State value carrying the primary button's state through the view model's state stream.
 */
package app.onboarding.email

import app.events.ConfigStore
import com.evnoto.openpay.presentation.widget.ProgressButton

data class PrimaryActionButtonState(
    val state: ProgressButton.ButtonState
) : ConfigStore()
