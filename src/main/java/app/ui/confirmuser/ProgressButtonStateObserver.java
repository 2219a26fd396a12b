/*
 * Maps an observed value into a MediatorLiveData. Kinds 0 and 1 turn a busy Boolean into a
 * DISABLED or ENABLED progress button state. Any other kind turns a detected CardType into the
 * matching CardProcessor.
 */
package app.ui.confirmuser;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.account3.CardProcessor;
import app.payment2.CardType;
import kotlin.NoWhenBranchMatchedException;

public final class ProgressButtonStateObserver implements Observer {
    public final MediatorLiveData target;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    public ProgressButtonStateObserver(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.target = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MediatorLiveData liveData = this.target;
                Boolean busy = (Boolean) obj;
                // A true value disables the button and false enables it, while a null value throws
                // on unboxing.
                liveData.setValue(busy.booleanValue() ? ProgressButton.ButtonState.DISABLED : ProgressButton.ButtonState.ENABLED);
                return;
            }
            case 1: {
                MediatorLiveData liveData = this.target;
                Boolean busy = (Boolean) obj;
                liveData.setValue(busy.booleanValue() ? ProgressButton.ButtonState.DISABLED : ProgressButton.ButtonState.ENABLED);
                return;
            }
            default: {
                MediatorLiveData liveData = this.target;
                CardType cardType = (CardType) obj;
                CardProcessor cardProcessor;
                // UNKNOWN, VISA and MASTERCARD each map to the constant of the same name, so VISA
                // yields CardProcessor.VISA.
                switch (cardType) {
                    case UNKNOWN:
                        cardProcessor = CardProcessor.UNKNOWN;
                        break;
                    case VISA:
                        cardProcessor = CardProcessor.VISA;
                        break;
                    case MASTERCARD:
                        cardProcessor = CardProcessor.MASTERCARD;
                        break;
                    // Any other CardType constant throws NoWhenBranchMatchedException before
                    // setValue runs, so the mediator keeps its previous processor.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                liveData.setValue(cardProcessor);
                return;
            }
        }
    }
}
