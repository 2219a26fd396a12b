/*
 * Serves as one callback object for two kinds of callback. As an activity result callback it
 * forwards results to a fragment or to the payment library's handlers. As an Rx value consumer it
 * maps load results and errors onto LiveData state of paging sources and view models. The same
 * kind number selects a different handler in each method, so kind 2 means one thing in
 * onActivityResult and another in accept. target is cast to whatever type the chosen branch
 * expects, so a kind paired with the wrong target fails with a ClassCastException when the
 * callback fires.
 */
package app.identity;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import api.AddressDetailsState;
import api.ApiException;
import app.account3.CreditCheckApplicationResult;
import app.account3.PersonalInfo;
import app.address.NavigationCommand;
import app.brandlist.BrandListState;
import app.flow.actions.PersonalInfoBinder;
import app.functions.OneArgFunction;
import app.lodging.CustomerCardsResponse;
import app.payment.billing.LinkBankCardFragment;
import app.payment.cardlink.BankCardLinkResult;
import app.presentation.profile.ChangePasswordViewModel;
import app.presentation.profile.LoadCardsViewModel;
import app.presentation.profile.RequestUserDataViewModel;
import app.presentation.profile.RequestUserDeletionViewModel;
import app.presentation.profile.SetDefaultCardViewModel;
import app.promocode.voucher.AddVoucherViewModel;
import com.evnoto.openpay.data.entities.response.GeneralResponse;
import com.evnoto.openpay.presentation.utils.EventLiveData;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import events.Event;
import logging.Logger2;
import navigation.LiveNavigator;
import paging.BrandLoader;
import plans.PlanPageDataSource;
import plans.PlansViewModel;
import preapproval.BrandPageDataSource;
import preapproval.PreapprovalViewModel;
import preapproval.ShowResultCommand;
import rx.disposables.ErrorResult;
import rx.functions.ValueConsumer;
import tracking.ResultTracker;
import util.IndexHelper;

import java.math.BigDecimal;

// Routes activity results and Rx callbacks to the handler selected by kind.
public final class CallbackDispatcher implements ActivityResultCallback, ValueConsumer {

    /**
     * Branch selector shared by both callback methods; values above the last explicit case fall
     * into each method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback, typed only as Object; its real type depends on kind and on which
     * interface method is invoked.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object arg) {
        // Cases 0 to 6 are matched exactly; any other kind treats target as a
        // DefaultFlowController and arg as a PaymentResult.
        switch (kind) {
            case 0: {
                ConfirmYourIdentityFragment fragment = (ConfirmYourIdentityFragment) target;
                PersonalInfo personalInfo = (PersonalInfo) arg;
                ProfileFormViewModel viewModel = fragment.getViewModel();
                // A null result leaves the profile state untouched.
                if (personalInfo == null) {
                    return;
                }
                Event currentEvent = viewModel.state.getValue();
                // state holds an Event whose payload is the current ProfileState; with no event,
                // or with a state other than ProfileData, the new personal info is dropped,
                // because the rebuilt profile needs the address that only ProfileData carries.
                ProfileState currentState =
                        currentEvent != null ? (ProfileState) currentEvent.payload : null;
                if (currentState instanceof ProfileData) {
                    // Keeps the current address and replaces only the personal info.
                    viewModel.setState(
                            viewModel.buildProfile(personalInfo, ((ProfileData) currentState).currentAddress),
                            PersonalInfoBinder.instance);
                }
                return;
            }
            case 1: {
                LinkBankCardFragment linkFragment = (LinkBankCardFragment) target;
                BankCardLinkResult result = (BankCardLinkResult) arg;
                // The result and its text must both be non-null before the card number field is
                // overwritten; otherwise the field keeps its current text.
                if (result != null) {
                    String newText = result.text;
                    if (newText != null) {
                        linkFragment.getBinding().cardNumberInput.setText(newText);
                    }
                }
                return;
            }
            case 2:
                // target must be the launcher's ResultCallback and arg its Result; both are passed
                // on unchanged.
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) target, (GooglePayLauncher.Result) arg);
                return;
            case 3:
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) target,
                        (GooglePayPaymentMethodLauncher.Result) arg);
                return;
            case 4: {
                OneArgFunction callback = (OneArgFunction) target;
                ChallengeResult challengeResult = (ChallengeResult) arg;
                Stripe3ds2TransactionActivity.l(callback, challengeResult);
                return;
            }
            case 5: {
                PaymentLauncher.PaymentResultCallback callback =
                        (PaymentLauncher.PaymentResultCallback) target;
                PaymentResult result = (PaymentResult) arg;
                // Delivers the payment result straight to the callback held as target.
                callback.onPaymentResult(result);
                return;
            }
            case 6: {
                PaymentSheetResultCallback callback =
                        (PaymentSheetResultCallback) target;
                PaymentSheetResult result = (PaymentSheetResult) arg;
                DefaultPaymentSheetLauncher.c(callback, result);
                return;
            }
            default: {
                DefaultFlowController flowController = (DefaultFlowController) target;
                PaymentResult result = (PaymentResult) arg;
                // Reached for every kind above 6.
                flowController.onPaymentResult$paymentsheet_release(result);
                return;
            }
        }
    }

    @Override
    public void accept(Object arg) {
        // Kinds 0 to 8 are explicit; any other kind is handled as an AddVoucherViewModel error.
        switch (kind) {
            case 0: {
                PlanPageDataSource dataSource = (PlanPageDataSource) target;
                Throwable error = (Throwable) arg;
                MutableLiveData<PlansViewModel.PlansUiState> loadingState = dataSource.loadingState;
                // An ApiException carries its own AddressDetailsState; any other Throwable is
                // shown as ApiResultUnknownFailure.
                if (error instanceof ApiException) {
                    AddressDetailsState errorState = ((ApiException) error).state;
                    // postValue lets the error state be delivered from any thread, and LiveData
                    // applies it later on the main thread.
                    loadingState.postValue(new PlansViewModel.PlansUiState.ErrorState(errorState));
                } else {
                    loadingState.postValue(new PlansViewModel.PlansUiState.ErrorState(
                            AddressDetailsState.ApiResultUnknownFailure.instance));
                }
                // Logged after posting, for API errors and other errors alike.
                Logger2.error("Load of first page of payments failed", error);
                return;
            }
            case 1: {
                BrandLoader.Params params = (BrandLoader.Params) target;
                Throwable t = (Throwable) arg;
                // index is read through Number, so any boxed numeric type works; for example,
                // index 40 logs "Load of brands after 40th element failed". This branch only logs
                // and changes no state.
                Logger2.error("Load of brands after "
                        + ((Number) params.index).intValue()
                        + "th element failed", t);
                return;
            }
            case 2: {
                BrandPageDataSource brandSource = (BrandPageDataSource) target;
                Throwable error = (Throwable) arg;
                // ApiException errors are shown without logging; other errors are logged first and
                // shown as the unknown-failure state.
                if (error instanceof ApiException) {
                    MutableLiveData<BrandListState> loadingState = brandSource.brandListState;
                    AddressDetailsState errorState = ((ApiException) error).state;
                    // setValue must be called on the main thread, unlike the postValue in kind 0.
                    loadingState.setValue(new BrandListState.ErrorState(errorState));
                } else {
                    Logger2.error("Load of first page of brands failed", error);
                    MutableLiveData<BrandListState> loadingState = brandSource.brandListState;
                    AddressDetailsState errorState = error instanceof ApiException
                            ? ((ApiException) error).state
                            : AddressDetailsState.ApiResultUnknownFailure.instance;
                    loadingState.setValue(new BrandListState.ErrorState(errorState));
                }
                return;
            }
            case 3: {
                PreapprovalViewModel viewModel = (PreapprovalViewModel) target;
                CreditCheckApplicationResult result = (CreditCheckApplicationResult) arg;
                // approvalType holds an enum value; the mapping gives its branch number
                switch (PreapprovalViewModel.WhenMappings.approvalTypeMapping[IndexHelper.ordinal(result.approvalType)]) {
                    case 1: {
                        LiveNavigator navigator = viewModel.liveNavigator;
                        BigDecimal approvedCredit = result.approvedCredit;
                        // Branch 1 requires an approved credit amount; a null amount throws
                        // IllegalArgumentException before any navigation or tracking happens.
                        if (approvedCredit == null) {
                            String localMessage = "Required value was null.".toString();
                            throw new IllegalArgumentException(localMessage);
                        }
                        navigator.navigate(new NavigationCommand(approvedCredit, viewModel.merchantName));
                        // Tracking follows navigation and records PARTIAL_SUCCESS with the same
                        // approved amount.
                        viewModel.recordResult(ResultTracker.Status.PARTIAL_SUCCESS, result.approvedCredit);
                        return;
                    }
                    case 2: {
                        LiveNavigator navigator = viewModel.liveNavigator;
                        // Combines the outcome with the view model's amount and merchant name;
                        // tracking still passes approvedCredit, which this branch does not check
                        // for null.
                        ShowResultCommand command = new ShowResultCommand(
                                result.approvedCreditOutcome, viewModel.amount, viewModel.merchantName);
                        navigator.navigate(command);
                        viewModel.recordResult(ResultTracker.Status.SUCCESS, result.approvedCredit);
                        return;
                    }
                    default: {
                        viewModel.liveNavigator.navigate(
                                new NavigationCommand(result.approvedCreditOutcome, viewModel.merchantName));
                        // A failure is recorded with no amount.
                        viewModel.recordResult(ResultTracker.Status.FAILURE, null);
                        return;
                    }
                }
            }
            case 4: {
                SetDefaultCardViewModel viewModel = (SetDefaultCardViewModel) target;
                GeneralResponse general = (GeneralResponse) arg;
                // Any response returns the card state to Idle; the response fields do not affect
                // the new state.
                viewModel.cardState.setValue(SetDefaultCardViewModel.CardState.Idle.instance);
                return;
            }
            case 5: {
                LoadCardsViewModel viewModel = (LoadCardsViewModel) target;
                CustomerCardsResponse response = (CustomerCardsResponse) arg;
                // Wraps the customer cards from the response in a Success state.
                viewModel.state.setValue(new LoadCardsViewModel.CardsState.Success(response.getCustomerCards()));
                return;
            }
            case 6: {
                ChangePasswordViewModel viewModel = (ChangePasswordViewModel) target;
                ErrorResult it = (ErrorResult) arg;
                // Posts Loading whatever the argument holds.
                viewModel.state.postValue(ChangePasswordViewModel.PasswordState.Loading.instance);
                return;
            }
            case 7: {
                RequestUserDataViewModel viewModel = (RequestUserDataViewModel) target;
                Throwable error = (Throwable) arg;
                // Every error is logged before it is mapped to a Failure state, with non-API
                // errors shown as unknown failure.
                Logger2.error("Unexpected exception", error);
                EventLiveData<RequestUserDataViewModel.RequestState> stateSource = viewModel.stateSource;
                if (error instanceof ApiException) {
                    AddressDetailsState state = ((ApiException) error).state;
                    stateSource.setValue(new RequestUserDataViewModel.RequestState.Failure(state));
                } else {
                    stateSource.setValue(new RequestUserDataViewModel.RequestState.Failure(
                            AddressDetailsState.ApiResultUnknownFailure.instance));
                }
                return;
            }
            case 8: {
                RequestUserDeletionViewModel viewModel = (RequestUserDeletionViewModel) target;
                ErrorResult it = (ErrorResult) arg;
                // Posts Loading whatever the argument holds.
                viewModel.events.postValue(RequestUserDeletionViewModel.DeletionState.Loading.instance);
                return;
            }
            default: {
                AddVoucherViewModel viewModel = (AddVoucherViewModel) target;
                Throwable error = (Throwable) arg;
                // Same pattern as kind 2: API errors are shown directly, while other errors are
                // logged and shown as unknown failure.
                if (error instanceof ApiException) {
                    EventLiveData<AddVoucherViewModel.VoucherState> stateEvents = viewModel.stateEvents;
                    AddressDetailsState state = ((ApiException) error).state;
                    stateEvents.setValue(new AddVoucherViewModel.VoucherState.Error(state));
                } else {
                    Logger2.error("Unexpected exception", error);
                    EventLiveData<AddVoucherViewModel.VoucherState> stateEvents = viewModel.stateEvents;
                    AddressDetailsState state = error instanceof ApiException
                            ? ((ApiException) error).state
                            : AddressDetailsState.ApiResultUnknownFailure.instance;
                    stateEvents.setValue(new AddVoucherViewModel.VoucherState.Error(state));
                }
                return;
            }
        }
    }
}
