package app.ui.components

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.widget.ProgressButton

/**
 * Switches the [ProgressButton] between its loading and enabled states.
 *
 * @param button The [ProgressButton] for which its state is set.
 */
internal class ProgressButtonStateObserver(private val button: ProgressButton) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        button.setState(when (isLoading) {
            true -> ProgressButton.ButtonState.LOADING
            false -> ProgressButton.ButtonState.ENABLED
        })
    }
}
