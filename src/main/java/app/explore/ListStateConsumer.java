/*
 * Turns a payments response into HomeViewModel's payments state and then rebuilds the screen
 * state.
 */
package app.explore;

import java.util.Collection;

import app.lodging.PaymentsResponse;
import zp.z_2;

public final class ListStateConsumer implements dp.e_2 {
    public final HomeViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        HomeViewModel viewModel = this.viewModel;
        PaymentsResponse response = (PaymentsResponse) obj;
        // A null or empty collection picks Empty. For example, two payments give 0, so 0 != 0 is
        // false and the Loaded branch is taken.
        Collection payments = response.getPayments();
        // Only the first three payments are shown.
        viewModel.paymentsState = (payments != null && !payments.isEmpty() ? 0 : 1) != 0
                ? HomeViewModel.PaymentsState.Empty.INSTANCE
                : new HomeViewModel.PaymentsState.Loaded(z_2.o3(response.getPayments(), 3));
        viewModel.updateState();
    }

    public ListStateConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }
}
