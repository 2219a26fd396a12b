/*
 * Works like the partners consumer with the branches swapped: type 0 treats the value as a feature
 * list, and every other type treats it as a Throwable. The list is stored unchanged as the loaded
 * features state, and updateState rebuilds the screen. An error only raises errorEvent and leaves
 * featuresState as it was.
 */
package app.explore;

import com.evnoto.openpay.presentation.utils.EventLiveData;

import java.util.List;

import errors.Failures;
import app.state.AddressDetailsState;

public final class ListResultConsumer implements dp.e_2 {
    // Selects which callback this consumer handles.
    public final int type;
    public final HomeViewModel viewModel;

    public ListResultConsumer(HomeViewModel homeViewModel, int type) {
        this.type = type;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                {
                    HomeViewModel viewModel = this.viewModel;
                    List list = (List) obj;
                    // A value that is not a List throws ClassCastException at the cast, before any
                    // state changes.
                    viewModel.featuresState = new HomeViewModel.FeaturesState.Loaded(list);
                    viewModel.updateState();
                    return;
                }
            default:
                {
                    HomeViewModel viewModel = this.viewModel;
                    Throwable error = (Throwable) obj;
                    EventLiveData<AddressDetailsState> errorEvent = viewModel.errorEvent;
                    errorEvent.setValue(Failures.fromThrowable(error));
                    return;
                }
        }
    }
}
