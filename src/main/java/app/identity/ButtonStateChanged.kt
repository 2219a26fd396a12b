package app.identity

import com.evnoto.openpay.presentation.widget.ProgressButton

internal class ButtonStateChanged(val state: ProgressButton.ButtonState) : ViewEvent()
