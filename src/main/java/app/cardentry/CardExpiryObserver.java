/*
 * Recomputes a validity flag whenever an observed card field changes: onChanged does not read the
 * new text, and posts either the view model's input check (selector 0) or its whole-form check
 * (any other selector) into the mediator LiveData.
 */
package app.cardentry;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CardExpiryObserver implements Observer {
    /**
     * 0 selects isInputValid; every other value selects isFormValid.
     */
    public final int selector;
    public final MediatorLiveData liveData;
    public final BaseAddCardViewModel viewModel;

    public CardExpiryObserver(MediatorLiveData mediatorLiveData, BaseAddCardViewModel addCardViewModel, int i) {
        this.selector = i;
        this.liveData = mediatorLiveData;
        this.viewModel = addCardViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                MutableLiveData mutableLiveData = this.liveData;
                BaseAddCardViewModel baseAddCardViewModel = this.viewModel;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(mutableLiveData, "$this_run");
                Intrinsics.checkNotNullParameter(baseAddCardViewModel, "this$0");
                // postValue may be called from any thread and delivers to observers later on the
                // main thread, where several quick posts can collapse into only the latest value.
                mutableLiveData.postValue(Boolean.valueOf(baseAddCardViewModel.isInputValid()));
                return;
            default:
                MutableLiveData mutableLiveData2 = this.liveData;
                BaseAddCardViewModel baseAddCardViewModel2 = this.viewModel;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(mutableLiveData2, "$this_run");
                Intrinsics.checkNotNullParameter(baseAddCardViewModel2, "this$0");
                mutableLiveData2.postValue(Boolean.valueOf(baseAddCardViewModel2.isFormValid()));
                return;
        }
    }
}
