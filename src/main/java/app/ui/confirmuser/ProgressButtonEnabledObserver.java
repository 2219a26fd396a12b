/*
 * Converts a busy Boolean into a progress button state for a MediatorLiveData. True gives DISABLED
 * and false gives ENABLED, the same for both kinds.
 */
package app.ui.confirmuser;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class ProgressButtonEnabledObserver implements Observer {
    /**
     * Receives every computed button state, and the last one set is what its observers see.
     */
    public final MediatorLiveData target;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    public ProgressButtonEnabledObserver(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.target = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MediatorLiveData liveData = this.target;
                // The value must be a non-null Boolean, because unboxing null in booleanValue
                // throws NullPointerException.
                Boolean busy = (Boolean) obj;
                liveData.setValue(busy.booleanValue() ? ProgressButton.ButtonState.DISABLED : ProgressButton.ButtonState.ENABLED);
                return;
            }
            default: {
                MediatorLiveData liveData = this.target;
                Boolean busy = (Boolean) obj;
                liveData.setValue(busy.booleanValue() ? ProgressButton.ButtonState.DISABLED : ProgressButton.ButtonState.ENABLED);
                return;
            }
        }
    }
}
