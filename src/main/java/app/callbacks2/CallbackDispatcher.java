/*
 * Bundles many small callbacks into one class. Each instance holds an integer id and an owner
 * object, and each interface method casts the owner to the type its id expects, then updates that
 * owner's state or navigation. accept handles state lists, errors and payload-free hooks, and
 * onRefresh handles swipe-to-refresh on the payment and plan screens. onItemClick, test and
 * onHtmlSubmit ignore the id and rely only on the owner's type. The id and owner are fixed at
 * construction, so the creator must pair each id with an owner of the matching class.
 */
package app.callbacks2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import app.account3.AddressHistory;
import app.account3.AddressLocationDetails;
import app.account3.CardSummary;
import app.account3.CheckedAddressLocationDetails;
import app.brandlist.BrandListState;
import cards.CardRequests;
import collections.CollectionUtils;
import effects.NoEffect;
import errors.AddressDetailsState;
import errors.ApiException2;
import app.onboarding3.NavigationEvent;
import app.functions.OneArgFunction;
import lists.ListItems;
import logging.Logger2;
import navigation.LiveNavigator;
import app.onboarding.EnterPhoneViewModel;
import paymentmethods.PaymentMethodsFragment;
import payments.PastPaymentsFragment;
import payments.PaymentsViewModel;
import payments.UpcomingPaymentsFragment;
import plans.ActivePlansFragment;
import plans.PlanPageDataSource;
import plans.PlansViewModel;
import preapproval.AddressDetailsNavigator;
import preapproval.BrandPageDataSource;
import preapproval.SavedAddressesViewModel2;
import processing.ProcessingError;
import app.rx.handlers.ProcessingPresenter;
import processingeffects.ProcessingErrorEffect;
import app.presentation.profile.LoadCardsViewModel;
import app.presentation.profile.RequestUserDataViewModel;
import app.presentation.profile.RequestUserDeletionViewModel;
import app.presentation.profile.SetDefaultCardViewModel;
import rxfunctions.Consumer2;
import rxfunctions.Predicate;
import search.SearchableAvailabilityState;
import app.bellalia.StateItemViewModel;
import uistate.UiAction;
import uistate.UiState;
import verification.effects.ShowErrorEffect;
import app.verifyphone.ErrorState;
import app.verifyphone.VerifyPhoneViewModel;
import viewmodel.StateViewModel;
import app.promocode.voucher.AddVoucherViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter to implement callbacks using lambda functional interfaces
 */
public final class CallbackDispatcher implements Consumer2, ListItems.ItemClickListener, Predicate, SwipeRefreshLayout.OnRefreshListener, ThreeDS2WebViewClient.OnHtmlSubmitListener {

    // selects which callback this instance runs
    public final int id;

    // owner of the callback
    public final Object owner;

    /**
     * Stores the selector and owner without checks, so a mismatched pair only fails later, with a
     * ClassCastException, when the callback fires.
     */
    public CallbackDispatcher(int id, Object obj) {
        this.id = id;
        this.owner = obj;
    }

    /**
     * Runs the case chosen by id, and any id without its own case falls to the default, which
     * treats the owner as an AddVoucherViewModel. The payload is cast per case, and cases 10, 11,
     * 15, 16 and the default ignore it.
     */
    @Override // Consumer2
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                SelectStateViewModel selectStateViewModel = (SelectStateViewModel) this.owner;
                Iterable<SearchableAvailabilityState> stateList = (List) obj;
                // Presizes the row list through CollectionUtils.collectionSizeOrDefault, passing
                // 10 as the fallback size.
                ArrayList<StateItemViewModel> stateItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stateList, 10));
                Iterator<SearchableAvailabilityState> iterator = stateList.iterator();
                while (iterator.hasNext()) {
                    SearchableAvailabilityState state = iterator.next();
                    // Each row gets its own StateSelectedHandler bound to the same view model, so
                    // a tap on any row reports back to it. With three states, the list holds three
                    // rows in input order.
                    stateItems.add(new StateItemViewModel(state, new StateSelectedHandler(selectStateViewModel)));
                }
                // The whole list is replaced in one setState call with NoEffect, so an empty input
                // yields an empty StateList.
                selectStateViewModel.setState(new StateList(stateItems), NoEffect.INSTANCE);
                break;
            case 1:
                // The owner is cast to ProcessingPresenter but only its StateViewModel setState is
                // used, with the throwable wrapped in ProcessingError.
                StateViewModel processingViewModel = (ProcessingPresenter) this.owner;
                Throwable processingError = (Throwable) obj;
                processingViewModel.setState(new ProcessingError(processingError), ProcessingErrorEffect.INSTANCE);
                break;
            case 2:
                StateViewModel verifyPhoneViewModel = (VerifyPhoneViewModel) this.owner;
                Throwable verifyError = (Throwable) obj;
                verifyPhoneViewModel.setState(new ErrorState(verifyError), ShowErrorEffect.INSTANCE);
                break;
            case 5:
                BaseAddCardViewModel baseAddCardViewModel = (BaseAddCardViewModel) this.owner;
                Throwable addCardError = (Throwable) obj;
                // An ApiException2 carries its own error value, which goes straight into the Error
                // state. Any other throwable is logged and mapped to ApiResultUnknownFailure, so
                // both branches end in an Error state.
                boolean isAddCardApiError = addCardError instanceof ApiException2;
                if (isAddCardApiError) {
                    baseAddCardViewModel.state.setValue(new BaseAddCardViewModel.ViewState.Error(((ApiException2) addCardError).error));
                } else {
                    Logger2.e("Unexpected exception", addCardError);
                    baseAddCardViewModel.state.setValue(new BaseAddCardViewModel.ViewState.Error(isAddCardApiError ? ((ApiException2) addCardError).error : AddressDetailsState.ApiResultUnknownFailure.INSTANCE));
                }
                break;
            case 6:
                EnterPhoneViewModel enterPhoneViewModel = (EnterPhoneViewModel) this.owner;
                Throwable enterPhoneError = (Throwable) obj;
                // Same split as the add-card case: API errors keep their error, and anything else
                // is logged and becomes ApiResultUnknownFailure inside State.Failure.
                boolean isEnterPhoneApiError = enterPhoneError instanceof ApiException2;
                if (isEnterPhoneApiError) {
                    enterPhoneViewModel.stateChanges.setValue(new EnterPhoneViewModel.State.Failure(((ApiException2) enterPhoneError).error));
                } else {
                    Logger2.e("Unexpected exception", enterPhoneError);
                    enterPhoneViewModel.stateChanges.setValue(new EnterPhoneViewModel.State.Failure(isEnterPhoneApiError ? ((ApiException2) enterPhoneError).error : AddressDetailsState.ApiResultUnknownFailure.INSTANCE));
                }
                break;
            // Ignores the payload and posts the plans loading state.
            case 10:
                PlanPageDataSource planPageDataSource = (PlanPageDataSource) this.owner;
                planPageDataSource.loadingState.postValue(PlansViewModel.PlansUiState.LoadingState.instance);
                break;
            case 11:
                // Ignores the payload and posts the brand list complete state.
                BrandPageDataSource brandPageDataSource = (BrandPageDataSource) this.owner;
                brandPageDataSource.brandListState.postValue(BrandListState.CompleteState.INSTANCE);
                break;
            case 12:
                SavedAddressesViewModel2 savedAddressesViewModel = (SavedAddressesViewModel2) this.owner;
                AddressHistory addressHistory = (AddressHistory) obj;
                LiveNavigator navigator = savedAddressesViewModel.selectedAddress;
                CheckedAddressLocationDetails currentAddress = addressHistory.currentAddress;
                // A current address with location details is required, and if either is missing
                // the callback throws IllegalArgumentException. The previous address may be
                // absent.
                AddressLocationDetails currentLocation = currentAddress != null ? currentAddress.addressLocationDetails : null;
                if (currentLocation == null) {
                    throw new IllegalArgumentException("Preapproval address confirmation expects a current address to be set");
                }
                CheckedAddressLocationDetails previousAddress = addressHistory.previousAddress;
                AddressLocationDetails previousLocation = previousAddress != null ? previousAddress.addressLocationDetails : null;
                // For example, a history with a current address and no previous one navigates with
                // AddressDetailsNavigator(current details, null).
                navigator.navigate(new AddressDetailsNavigator(currentLocation, previousLocation));
                break;
            case 13:
                SetDefaultCardViewModel setDefaultCardViewModel = (SetDefaultCardViewModel) this.owner;
                Throwable setDefaultCardError = (Throwable) obj;
                // Same split again, producing the CardState.Error type that
                // CardDetailsResultObserver renders as a dialog or snackbar.
                boolean isSetDefaultCardApiError = setDefaultCardError instanceof ApiException2;
                if (isSetDefaultCardApiError) {
                    setDefaultCardViewModel.cardState.setValue(new SetDefaultCardViewModel.CardState.Error(((ApiException2) setDefaultCardError).error));
                } else {
                    Logger2.e("Unexpected exception", setDefaultCardError);
                    setDefaultCardViewModel.cardState.setValue(new SetDefaultCardViewModel.CardState.Error(isSetDefaultCardApiError ? ((ApiException2) setDefaultCardError).error : AddressDetailsState.ApiResultUnknownFailure.INSTANCE));
                }
                break;
            case 14:
                LoadCardsViewModel loadCardsViewModel = (LoadCardsViewModel) this.owner;
                Throwable loadCardsError = (Throwable) obj;
                // Same split, but here each branch ends with its own break.
                boolean isLoadCardsApiError = loadCardsError instanceof ApiException2;
                if (isLoadCardsApiError) {
                    loadCardsViewModel.state.setValue(new LoadCardsViewModel.CardsState.Error(((ApiException2) loadCardsError).error));
                    break;
                } else {
                    Logger2.e("Unexpected exception", loadCardsError);
                    loadCardsViewModel.state.setValue(new LoadCardsViewModel.CardsState.Error(isLoadCardsApiError ? ((ApiException2) loadCardsError).error : AddressDetailsState.ApiResultUnknownFailure.INSTANCE));
                    break;
                }
            case 15:
                RequestUserDataViewModel requestUserDataViewModel = (RequestUserDataViewModel) this.owner;
                // Ignores the payload and posts Loading for the data request.
                requestUserDataViewModel.stateSource.postValue(RequestUserDataViewModel.RequestState.Loading.INSTANCE);
                break;
            case 16:
                RequestUserDeletionViewModel requestUserDeletionViewModel = (RequestUserDeletionViewModel) this.owner;
                // Ignores the payload and resets the deletion events to Idle.
                requestUserDeletionViewModel.events.setValue(RequestUserDeletionViewModel.DeletionState.Idle.INSTANCE);
                break;
            default:
                AddVoucherViewModel addVoucherViewModel = (AddVoucherViewModel) this.owner;
                // Ignores the payload and posts Loading for the voucher.
                addVoucherViewModel.stateEvents.postValue(AddVoucherViewModel.VoucherState.Loading.INSTANCE);
                break;
        }
    }

    /**
     * Ignores id, and the owner must be a PaymentMethodsFragment. Navigates to the details request
     * for the tapped card's id and always returns true.
     */
    @Override // ListItems.ItemClickListener
    public final boolean onItemClick(CardSummary cardSummary) {
        PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) this.owner;
        paymentMethodsFragment.navigator.navigate(new NavigationEvent(new CardRequests.CardDetailsRequest(cardSummary.id)));
        return true;
    }

    /**
     * Ignores id and delegates to the owner OneArgFunction. Its result is unboxed, so a null
     * result throws NullPointerException and a non-Boolean result throws ClassCastException.
     */
    @Override // Predicate
    public final boolean test(Object obj) {
        OneArgFunction function = (OneArgFunction) this.owner;
        String str = (String) obj;
        return ((Boolean) function.invoke(str)).booleanValue();
    }

    /**
     * Ids 7 and 8 rerun the current action of the past or upcoming payments list, and any other id
     * invalidates the active plans list.
     */
    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.id) {
            case 7:
                PastPaymentsFragment pastPaymentsFragment = (PastPaymentsFragment) this.owner;
                int pastDefaultCode = PastPaymentsFragment.defaultCode;
                // Reads the current past-payments UiState, and if there is no state yet or it
                // carries no action, the refresh does nothing.
                UiState pastPagedList = (UiState) ((PaymentsViewModel) pastPaymentsFragment.viewModel.getValue()).pastPagedList.getValue();
                if (pastPagedList != null) {
                    UiAction action = pastPagedList.getAction();
                    if (action != null) {
                        action.run();
                    }
                }
                break;
            case 8:
                UpcomingPaymentsFragment upcomingPaymentsFragment = (UpcomingPaymentsFragment) this.owner;
                int upcomingDefaultIndex = UpcomingPaymentsFragment.DEFAULT_INDEX;
                // Same lookup and rerun for the upcoming payments list.
                UiState upcomingPagedList = (UiState) ((PaymentsViewModel) upcomingPaymentsFragment.viewModel.getValue()).upcomingPagedList.getValue();
                if (upcomingPagedList != null) {
                    UiAction action2 = upcomingPagedList.getAction();
                    if (action2 != null) {
                        action2.run();
                    }
                }
                break;
            default:
                // Asks the plans view model to invalidate its paged list, passing 1.
                ActivePlansFragment activePlansFragment = (ActivePlansFragment) this.owner;
                int plansDefaultValue = ActivePlansFragment.defaultValue;
                ((PlansViewModel) activePlansFragment.viewModel.getValue()).invalidatePagedList(1);
                break;
        }
    }

    /**
     * Ignores id and passes the owner, cast to ChallengeZoneWebView, together with the submitted
     * HTML string to ChallengeZoneWebView.a.
     */
    @Override // ThreeDS2WebViewClient.OnHtmlSubmitListener
    public final void onHtmlSubmit(String str) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.owner, str);
    }
}
