/*
 * Routes asynchronous results from several screens through one object that holds a receiver and an
 * argument captured at creation. accept switches on kind to pick a handler for address
 * suggestions, dashboard data, payment results and failures, and plan or brand pages. The other
 * callback methods ignore kind and cast receiver and argument to their own fixed types. A mismatch
 * between kind and the objects given to the constructor only shows up as a ClassCastException when
 * the callback fires.
 */
package app.tasks2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.j0_2;

import analytics2.ApiDataSources;

import api.ApiHolder;

import apierrors.ApiError;
import apierrors.ApiException2;

import app.account2.UserEmailUseCase;
import app.account3.AddressLocationDetails;
import app.account3.CheckedAddressLocationDetails;
import app.account3.StatusInfo;
import app.address.AddressEditViewModel;
import app.address.AddressSelectDestination;
import app.address.NavigationCommand;
import app.brandlist.BrandListState;
import app.config2.Region;
import app.data.UserCreateRequest;
import app.functions.OneArgFunction;
import app.lodging.Brand;
import app.lodging.BrandListResponse;
import app.lodging.Payment;
import app.lodging.Plan;
import app.lodging.PlanListResponse;
import app.lodging.UserDashboard;
import app.profile.NewProfileViewModel;
import app.profile2.UserPlansSummary;

import bo.app.l1_2;

import com.stripe.android.view.PaymentMethodsAdapter;

import enumsupport.IndexHelper;

import fragmentresults.ResultContract;

import keys.PageKey;

import kotlincollections.EmptyList;

import listeners.Listeners;

import logging.Logger2;

import paging.PageSource;

import paymentresults.PaymentResult;

import payments.PaymentDetailsViewModel;
import payments.PaymentPagingSource;
import payments.PaymentsViewModel;

import plans.PlanPageDataSource;
import plans.PlansViewModel;

import preapproval.BrandPageDataSource;

import rxfunctions.Consumer2;
import rxfunctions.Function;

import sync.ResultSupplier;

import viewactions.OnViewClickListener;

import java.util.Collection;
import java.util.List;

/** Shared callback for several call sites; {@code kind} selects which behaviour {@link #accept} runs. */
public final class CallbackAdapter implements ResultSupplier, Listeners.Callback, Function, Consumer2, g0_2, OnViewClickListener {
    /**
     * Chooses the accept branch: 4, 6, 7, 8, 9 and 10 have their own cases, and every other value
     * falls to the brand page handler.
     */
    public final int kind;
    /**
     * Object the callback acts on; its expected type depends on which method fires and, for
     * accept, on kind.
     */
    public final Object receiver;
    /**
     * Second captured value, such as the address, a callback or page parameters, cast per branch
     * in the same way as receiver.
     */
    public final Object argument;

    public CallbackAdapter(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        // Loads through the holder's store using the captured key; nothing is kept here, so each
        // call goes to the store again.
        ApiHolder holder = (ApiHolder) this.receiver;
        PageKey key = (PageKey) this.argument;
        return holder.store.load(key);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 4: {
                AddressEditViewModel viewModel = (AddressEditViewModel) this.receiver;
                AddressLocationDetails address = (AddressLocationDetails) this.argument;
                List suggestions = (List) obj;
                // Only an empty list outside the US takes the NavigationCommand path, wrapping the
                // address with null and false; US addresses open the selection screen even with no
                // suggestions.
                if (suggestions.isEmpty()) {
                    if (viewModel.regionProvider.getRegion() == Region.US) {
                        viewModel.navigator.navigate(new AddressSelectDestination(viewModel.source, suggestions, address));
                    } else {
                        viewModel.navigator.navigate(new NavigationCommand(viewModel.source,
                                new CheckedAddressLocationDetails(null, false, address)));
                    }
                } else {
                    viewModel.navigator.navigate(new AddressSelectDestination(viewModel.source, suggestions, address));
                }
                return;
            }
            case 6: {
                NewProfileViewModel viewModel = (NewProfileViewModel) this.receiver;
                OneArgFunction callback = (OneArgFunction) this.argument;
                UserDashboard dashboard = (UserDashboard) obj;
                // The dashboard is stored and the caller's callback runs before the summary is
                // emitted, so the callback already sees the updated field.
                viewModel.dashboard = dashboard;
                callback.invoke(dashboard);
                Integer activeCount = dashboard.getActiveCount();
                Integer pendingCount = dashboard.getPendingCount();
                Integer completedCount = dashboard.getCompletedCount();
                // Null counts become 0; for example active 3, pending null and completed 5 emit a
                // summary of 3, 0 and 5.
                viewModel.summaryUpdates.emit(new UserPlansSummary(
                        activeCount != null ? activeCount.intValue() : 0,
                        pendingCount != null ? pendingCount.intValue() : 0,
                        completedCount != null ? completedCount.intValue() : 0));
                return;
            }
            case 7: {
                PaymentDetailsViewModel viewModel = (PaymentDetailsViewModel) this.receiver;
                Payment payment = (Payment) this.argument;
                PaymentResult result = (PaymentResult) obj;
                StatusInfo statusInfo = result.statusInfo;
                // 0 stands for a missing status
                int status = statusInfo != null ? statusInfo.status : 0;
                // A zero status maps to -1 and falls to Content; any other status is looked up by
                // ordinal, and only a mapping of 1 produces Error. Because status is 0 whenever
                // statusInfo is null, the Error branch always has a non-null statusInfo.
                if ((status == 0 ? -1
                        : PaymentDetailsViewModel.WhenMappings.$EnumSwitchMapping$0[IndexHelper.ordinal(status)]) == 1) {
                    StatusInfo failedStatus = result.statusInfo;
                    viewModel.paymentState.setValue(
                            new PaymentDetailsViewModel.State.Error(failedStatus.message, failedStatus.code));
                } else {
                    viewModel.paymentState.setValue(new PaymentDetailsViewModel.State.Content(payment));
                }
                return;
            }
            case 8: {
                PaymentPagingSource source = (PaymentPagingSource) this.receiver;
                PageSource.PageParams params = (PageSource.PageParams) this.argument;
                Throwable error = (Throwable) obj;
                // Errors that are not ApiException2, null included, are reported as
                // ApiError.Unknown.
                source.loadState.postValue(new PaymentsViewModel.LoadState.Failed(
                        error instanceof ApiException2 ? ((ApiException2) error).error : ApiError.Unknown.INSTANCE));
                // The page key is read as a number, so a key of 40 logs "after 40th element".
                Logger2.error("Load of payments after " + ((Number) params.key).intValue() + "th element failed", error);
                return;
            }
            case 9: {
                PlanPageDataSource source = (PlanPageDataSource) this.receiver;
                PageSource.Callback callback = (PageSource.Callback) this.argument;
                PlanListResponse response = (PlanListResponse) obj;
                Collection plans = response.getPlans();
                // A null plan list counts as empty, so both cases set the state to Empty.
                if (plans == null || plans.isEmpty()) {
                    source.state.postValue(PlansViewModel.State.Empty.INSTANCE);
                } else {
                    source.state.postValue(PlansViewModel.State.Loaded.INSTANCE);
                }
                List<Plan> planList = response.getPlans();
                // The callback never receives null: missing plans are replaced by EmptyList.
                callback.onPageResult(planList == null ? EmptyList.INSTANCE : planList, 2);
                return;
            }
            case 10: {
                PageSource.LoadCallback callback = (PageSource.LoadCallback) this.receiver;
                PageSource.PageParams params = (PageSource.PageParams) this.argument;
                BrandListResponse response = (BrandListResponse) obj;
                List<Brand> brands = response.getBrands();
                List page = brands == null ? EmptyList.INSTANCE : brands;
                // The next key is the current key plus 20, so a page requested at 40 reports 60
                // along with its brands, or with an empty list when none came back.
                callback.onResult(((Number) params.key).intValue() + 20, page);
                return;
            }
            default: {
                BrandPageDataSource source = (BrandPageDataSource) this.receiver;
                PageSource.Callback callback = (PageSource.Callback) this.argument;
                BrandListResponse response = (BrandListResponse) obj;
                j0_2 state = source.state;
                Collection brands = response.getBrands();
                // Null and empty brand lists both give Empty, matching the plan branch.
                state.setValue(brands == null || brands.isEmpty() ? BrandListState.Empty.INSTANCE
                        : BrandListState.Loaded.INSTANCE);
                List<Brand> brandList = response.getBrands();
                List page = brandList == null ? EmptyList.INSTANCE : brandList;
                Integer offset = response.getOffset();
                int position = offset != null ? offset.intValue() : 0;
                List<Brand> loaded = response.getBrands();
                // The offset defaults to 0, while the count stays null when brands are missing; 20
                // brands at offset 40 produce the page, 40 and 20.
                callback.onResult(page, position, loaded != null ? Integer.valueOf(loaded.size()) : null);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        UserEmailUseCase useCase = (UserEmailUseCase) this.receiver;
        UserCreateRequest request = (UserCreateRequest) this.argument;
        ApiDataSources dataSource = useCase.dataSource;
        // Ignores its input and sends the captured request through the data source's api,
        // returning whatever createUser returns.
        return dataSource.api.createUser(request);
    }

    @Override
    public final void b(Bundle bundle, String requestKey) {
        OneArgFunction resultReceiver = (OneArgFunction) this.receiver;
        ResultContract contract = (ResultContract) this.argument;
        // Parses the result bundle with the captured contract and hands the parsed value to the
        // receiver; requestKey is not used.
        resultReceiver.invoke(contract.parseResult(bundle));
    }

    @Override
    public final boolean onViewClick(View view, OnViewClickListener.Event event) {
        // Delegates the click to PaymentMethodsAdapter.c with the captured adapter and view
        // holder, returning its boolean unchanged.
        return PaymentMethodsAdapter.c((PaymentMethodsAdapter) this.receiver,
                (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.argument, view, event);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Passes the captured context and list, together with the Void result, to l1_2.a.
        l1_2.a((Context) this.receiver, (List) this.argument, (Void) obj);
    }
}
