/*
 * Reacts to a value by posting a reset state to PlanSetupViewModel: type 0 marks the button
 * Unavailable, and any other type marks submission as Loading.
 */
package app.plan;

public final class ErrorConsumer implements dp.e_2 {

    // Selects which state is reset when the subscription starts.
    public final int type;
    public final PlanSetupViewModel viewModel;

    public ErrorConsumer(PlanSetupViewModel planSetupViewModel, int i) {
        type = i;
        viewModel = planSetupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = type;
        PlanSetupViewModel this$0 = viewModel;
        switch (i) {
            case 0:
                // postValue hands the update to the main thread, so this can run on any thread;
                // observers see it later.
                this$0.buttonState.postValue(PlanSetupViewModel.ButtonState.Unavailable.INSTANCE);
                return;
            default:
                this$0.mutableSubmitState.postValue(PlanSetupViewModel.SubmitState.Loading.INSTANCE);
                return;
        }
    }
}
