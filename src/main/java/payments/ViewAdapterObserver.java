/*
 * Forwards each UiState emitted for a payments list to a PaymentsAdapter through submitState. Both
 * kinds forward the state the same way. A null adapter makes checkNotNullParameter throw before
 * anything is submitted.
 */
package payments;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import uistate.UiState;
import uistate.UiStateAdapter;

public final class ViewAdapterObserver implements Observer {
    // Selects the screen: 0 past payments, otherwise upcoming payments.
    public final int kind;
    public final PaymentsAdapter viewAdapter;

    public ViewAdapterObserver(PaymentsAdapter paymentsAdapter, int i) {
        this.kind = i;
        this.viewAdapter = paymentsAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                UiStateAdapter adapter = this.viewAdapter;
                UiState uiState = (UiState) obj;
                int i = PastPaymentsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(adapter, "$viewAdapter");
                // Nothing is filtered here, so every emitted state reaches the adapter unchanged.
                adapter.submitState(uiState);
                return;
            default:
                UiStateAdapter adapter2 = this.viewAdapter;
                UiState uiState2 = (UiState) obj;
                int i2 = UpcomingPaymentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(adapter2, "$viewAdapter");
                adapter2.submitState(uiState2);
                return;
        }
    }
}
