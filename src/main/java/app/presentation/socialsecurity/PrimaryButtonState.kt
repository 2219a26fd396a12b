/*
 * Wraps one progress-button state as the view model's only state value.
 */
package app.presentation.socialsecurity

import com.evnoto.openpay.presentation.widget.ProgressButton

data class PrimaryButtonState(
    val state: ProgressButton.ButtonState
)
