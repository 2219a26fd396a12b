/*
 * Wraps a ProgressButton state so the view model can publish it.
 */
package resetpassword

import app.events.ConfigStore
import com.evnoto.openpay.presentation.widget.ProgressButton

data class ButtonPrimaryActionState(
    val state: ProgressButton.ButtonState
) : ConfigStore()
