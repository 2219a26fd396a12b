/*
 * Reacts to a subscription being handed over as a Disposable by posting the Loading plans state to
 * the held view model. The action code picks a switch branch, but both branches post the same
 * value, so every action behaves alike.
 */
package app.home.featured;

import kotlin.jvm.internal.Intrinsics;
import rxdisposables.Disposable;
import rxfunctions.Consumer;

public final class ViewModelResultConsumer implements Consumer {
    public final int action;
    public final PlansViewModel viewModel;

    public ViewModelResultConsumer(PlansViewModel plansViewModel, int action) {
        this.action = action;
        this.viewModel = plansViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Throws ClassCastException if the received object is not a Disposable.
        Disposable disposable = (Disposable) obj;
        switch (this.action) {
            case 0: {
                PlansViewModel plansViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(plansViewModel, "this$0");
                plansViewModel.state.postValue(PlansViewModel.PlansState.Loading.INSTANCE);
                return;
            }
            default: {
                PlansViewModel plansViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(plansViewModel, "this$0");
                plansViewModel.state.postValue(PlansViewModel.PlansState.Loading.INSTANCE);
                return;
            }
        }
    }
}
