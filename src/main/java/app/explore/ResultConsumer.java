/*
 * Handles three callbacks for HomeViewModel, chosen by type. Type 0 and every value other than 1
 * treat the value as a Throwable and raise errorEvent. Type 1 treats the value as a UserDashboard:
 * it may set the limit and upcoming-payment states, reading regionProvider, featureToggle and
 * dateParser from the view model, and then calls updateState once for both.
 */
package app.explore;

import com.evnoto.openpay.presentation.utils.EventLiveData;

import java.math.BigDecimal;
import java.time.LocalDate;

import app.config2.Region;
import errors.Failures;
import app.lodging.UserDashboard;
import app.state.AddressDetailsState;

public final class ResultConsumer implements dp.e_2 {
    // Selects which callback this consumer handles.
    public final int type;
    public final HomeViewModel viewModel;

    public ResultConsumer(HomeViewModel homeViewModel, int type) {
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
                    errorEvent.setValue(Failures.fromThrowable(error));
                    return;
                }
            case 1:
                {
                    HomeViewModel viewModel = this.viewModel;
                    UserDashboard dashboard = (UserDashboard) obj;
                    // Outside the AU region, limitState is left untouched.
                    if (viewModel.regionProvider.getRegion() == Region.AU) {
                        Double available = dashboard.getAvailableAmount();
                        // A missing available amount is shown as a limit of 0.0 rather than
                        // skipped.
                        double amount = available != null ? available.doubleValue() : 0.0;
                        viewModel.limitState = new HomeViewModel.LimitState.Available(amount);
                    }
                    // All three payment fields must be present. If any is null, or the toggle is
                    // off, upcomingPaymentState keeps its previous value.
                    if (viewModel.featureToggle.isEnabled() && dashboard.getPaymentAmount() != null
                            && dashboard.getPaymentDescription() != null && dashboard.getPaymentDate() != null) {
                        // Going through String.valueOf keeps the short decimal form: 12.5 becomes
                        // "12.5" and so BigDecimal 12.5. Building new BigDecimal(double) directly
                        // would carry the full binary expansion of a value such as 0.1.
                        String s = String.valueOf(dashboard.getPaymentAmount().doubleValue());
                        BigDecimal decimal = new BigDecimal(s);
                        String description = dashboard.getPaymentDescription();
                        // If parsing throws, the exception leaves accept before updateState, so a
                        // limitState set above stays assigned but is not yet rendered.
                        LocalDate date = LocalDate.from(viewModel.dateParser.parse(dashboard.getPaymentDate()));
                        viewModel.upcomingPaymentState = new HomeViewModel.UpcomingPaymentState.Due(decimal, description, date);
                    }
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
