/*
 * View event that carries a new ProgressButton state for the identity screens.
 */
package app.identity

import com.evnoto.openpay.presentation.widget.ProgressButton

class ButtonStateChanged(val state: ProgressButton.ButtonState) : ViewEvent()
