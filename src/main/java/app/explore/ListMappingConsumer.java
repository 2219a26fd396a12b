/*
 * Routes one asynchronous callback into HomeViewModel, with the branch chosen by the type fixed at
 * construction. With type 0 the value is taken as a Throwable and published as a failure event.
 * With any other type it is taken as a partner list, passed with a PartnerOrderComparator through
 * z_2.n3 and stored as the loaded partners state, and then the screen state is rebuilt.
 */
package app.explore;

import com.evnoto.openpay.presentation.utils.EventLiveData;

import java.util.List;

import errors.Failures;
import app.state.AddressDetailsState;
import zp.z_2;

public final class ListMappingConsumer implements dp.e_2 {
    // Selects which callback this consumer handles.
    public final int type;
    public final HomeViewModel viewModel;

    public ListMappingConsumer(HomeViewModel homeViewModel, int type) {
        this.type = type;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                {
                    HomeViewModel viewModel = this.viewModel;
                    Throwable error = (Throwable) obj;
                    EventLiveData<AddressDetailsState> errorEvent = viewModel.errorEvent;
                    // Failures.fromThrowable converts the error into the type that errorEvent
                    // carries; no other view-model state changes, so updateState is not called
                    // here.
                    errorEvent.setValue(Failures.fromThrowable(error));
                    return;
                }
            default:
                {
                    HomeViewModel viewModel = this.viewModel;
                    List list = (List) obj;
                    List sorted = z_2.n3(list, new PartnerOrderComparator<>());
                    viewModel.partnersState = new HomeViewModel.PartnersState.Loaded(sorted);
                    // This must follow the assignment so that the rebuilt state sees the new
                    // partners.
                    viewModel.updateState();
                    return;
                }
        }
    }
}
