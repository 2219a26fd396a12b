/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer kind. The interface method the caller invokes decides how target is cast and what
 * is forwarded to it, and kind chooses among behaviours where several share one method. Methods
 * such as onBundle, then, get and onFailure ignore kind and depend only on the target's type. The
 * numbering is per method: handle uses 8 to 10, apply 12 to 18, onNavigationItemSelected 19 and
 * accept 21 to 26, each with a default branch that absorbs any other value; a kind paired with the
 * wrong target type fails with ClassCastException when the callback fires.
 */
package app.callbacks3;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import braze.app.BrazeComponent;
import braze.app.BrazeErrorReporter;

import com.appboy.Appboy;
import com.appboy.IAppboyEndpointProvider;
import com.braze.support.BrazeLogger;
import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse;
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity;
import com.evnoto.openpay.presentation.home.HomeActivity;
import com.evnoto.openpay.presentation.utils.NoOpClickListener;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import account.details.AccountDetailsEntity;
import account.state.UserAccountRepository;
import account.state.UserAccountState;
import account.stored.StoredAccountDetails;
import app.account.BypassSmsSource;
import app.account2.RegionQuoteLoader;
import app.account3.AccountDetails;
import app.account3.AddressHistory;
import app.account3.CheckedAddressLocationDetails;
import app.account3.CreditCheckApplicationResult;
import app.account3.IdentityVerificationResult;
import app.account3.PendingPlan;
import app.accountdb.PersistenceAccountDetailsStore;
import app.address.NavigationCommand;
import app.obdaren.ObdaRenViewModel;
import app.obdaren.ConfirmButtonUiState;
import app.obdaren.CreditResultDestination;
import app.obdaren.UpdateCustomerError;
import app.config2.Region;
import app.credit.CreditCheckViewModel;
import app.flow.actions.ErrorDialogAction;
import app.home.featured.DialogClickHandler;
import app.home.featured.PlansViewModel;
import app.identity.ErrorState;
import app.identity.ProfileFormViewModel;
import app.lodging.RetailerPlan;
import app.lodging.RetailerPlanPeriod;
import app.lodging.RetailerPlanTiersResponse;
import app.lodging.UserDashboard;
import app.navigation.FlowNavigationAction;
import app.onboarding.email.SetEmailViewModel;
import app.onboarding3.EmailNavAction;
import app.onboarding3.NavigationEvent;
import app.onboarding3.Tab;
import app.payment2.ConsentType;
import app.payment2.PaymentInterval;
import app.payment2.UserProfile;
import app.plan.ApplyForBalanceNavigation;
import app.plan.PlanListViewModel;
import app.plansummary.NewPlanSummaryDestination;
import bundles.BundleListener;
import collections.CollectionUtils;
import components.ComponentProvider;
import components.Deferred;
import crashlyticsndk.CrashlyticsNativeComponent;
import crashlyticsndk.NativeComponentProxy;
import databinding.ScrollBinder;
import databinding.StateBinder;
import deferred.ProviderSlot;
import deferred.TokenProviderSlot;
import dialog.LargeDialog;
import dialogs.AlertDialogBuilder;
import enums.EnumOrdinals;
import executors.TaskExecutors;
import hooks.HookRegistry;
import inappviews.InAppMessageView;
import inappwrapper.InAppViewWrapper;
import insets.InsetsListener;
import instore.InstoreStartPlanViewModel;
import logout.dialog.LogoutDialogFragment;
import logout.dialog.LogoutViewModel;
import nav.NavController;
import androidx.navigation.ui.NavigationUI;
import navigator.LiveNavigator;
import onboarding2.AddressLoadingViewModel;
import providers.InternalProvider;
import relay.BundleRelay;
import results.ErrorResult;
import rx.Completable;
import rx.Single;
import rx.SingleEmitter;
import rxcreate.SingleCreate;
import rxfunctions.Consumer2;
import rxfunctions.Function;
import rxobservers.EmptyCompletableObserver;
import suppliers.ValueFactory;
import supply.SupplyRegistry;
import support.NavigatorSetup;
import tasks.Continuation;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tokens.TokenProvider;
import tuples.Pair;
import viewmodel.StateViewModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class CallbackAdapter implements OnFailureListener, IAppboyEndpointProvider, InsetsListener, SupplyRegistry.Source, BundleListener,

        Deferred.Handler, Continuation, Function, OnSuccessListener, HookRegistry.Callback, BottomNavigationView.OnNavigationItemSelectedListener, Consumer2, LargeDialog.Action {
    /**
     * Chooses the branch in the switching methods; a value not listed falls to that method's
     * default branch, so an unexpected kind quietly selects that behaviour instead of failing.
     */
    public final int kind;
    /**
     * The receiver each branch casts to its own expected type; it is final, so one adapter always
     * forwards to the same object.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the bundle straight to the listener held by the BundleRelay target, with no
     * filtering.
     */
    @Override
    public final void onBundle(Bundle bundle) {
        ((BundleRelay) target).listener.onBundle(bundle);
    }

    /**
     * Copies a finished task's outcome into the target completion source: a successful task
     * supplies its result, a failed one its exception. The return value is always null, so a
     * continuation chained after this one receives no result from it.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) target;
        ExecutorService executor = TaskExecutors.shared;
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
            return null;
        }
        Exception errorMessage = task.getException();
        // A failed task that reports no exception throws NullPointerException here, before the
        // completion source is touched.
        Objects.requireNonNull(errorMessage);
        completionSource.setException(errorMessage);
        return null;
    }

    /**
     * Stores the component resolved by the provider into the slot held by the target; kind 9 and
     * any unlisted kind both treat target as a TokenProviderSlot.
     */
    @Override
    public final void handle(ComponentProvider provider) {
        switch (kind) {
            case 8:
                NativeComponentProxy holder = (NativeComponentProxy) target;
                if (holder == null) throw null;
                // Level 3 is Log.DEBUG, so the availability message is written only when debug
                // logging is enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3))
                    InstrumentInjector.log_d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                holder.nativeComponent.set((CrashlyticsNativeComponent) provider.get());
                return;
            case 9:
            default:
                ((TokenProviderSlot) target).reference.set((TokenProvider) provider.get());
                return;
            case 10:
                ((ProviderSlot) target).reference.set((InternalProvider) provider.get());
                return;
        }
    }

    /**
     * Each branch casts input to the type its kind expects, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object input) {
        switch (kind) {
            case 21:
                PlanListViewModel viewModel = (PlanListViewModel) this.target;
                // The error is not inspected; any failure re-posts the Loading state to
                // refreshTrigger.
                ErrorResult error = (ErrorResult) input;
                viewModel.refreshTrigger.postValue(PlanListViewModel.PlansState.Loading.INSTANCE);
                return;
            case 22:
                CreditCheckViewModel viewModel2 = (CreditCheckViewModel) this.target;
                CreditCheckApplicationResult result = (CreditCheckApplicationResult) input;
                int i = result.approvalType;
                // approvalType is mapped through its ordinal into the when-mapping table. Mapped
                // values 1 to 7 go to the credit result screen carrying the whole result, 8 goes
                // to the plan summary for the view model's pending plan, and any other value
                // navigates nowhere.
                switch (CreditCheckViewModel.WhenMappings.$EnumSwitchMapping$0[EnumOrdinals.ordinal(i)]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7: {
                        NavigatorSetup.apply(3, viewModel2.stateHolder);
                        viewModel2.stateHolder.navigate(new CreditResultDestination(result));
                        break;
                    }
                    case 8: {
                        NavigatorSetup.apply(3, viewModel2.stateHolder);
                        viewModel2.stateHolder.navigate(new NewPlanSummaryDestination(viewModel2.pendingPlan));
                        break;
                    }
                    default:
                        break;
                }
                // Runs after the navigation whatever the approval outcome; only US users record
                // the credit-check consent, and the completable is subscribed without using its
                // outcome.
                if (viewModel2.regionAuthority.getRegion() == Region.US) {
                    Completable completable = viewModel2.acceptConsent.execute(ConsentType.CREDIT_CHECK);
                    completable.getClass();
                    completable.subscribe(new EmptyCompletableObserver());
                    return;
                }
                return;
            case 23:
                InstoreStartPlanViewModel viewModel3 = (InstoreStartPlanViewModel) this.target;
                Pair responsePair = (Pair) input;
                Object first = responsePair.first;
                PendingPlan pendingPlan = (PendingPlan) first;
                Object second = responsePair.second;
                UserDashboard userDashboard = (UserDashboard) second;
                // Plans that need no credit check skip both checks and go to the plan summary at
                // the end of this branch.
                if (pendingPlan.isCreditCheckRequired) {
                    // Objects.equals against Boolean.FALSE matches only an explicit false; a null
                    // status flag falls through to the apply-for-balance route.
                    if (Objects.equals(userDashboard.getStatusFlag(), Boolean.FALSE)) {
                        viewModel3.pendingNavigation.navigate(new FlowNavigationAction(userDashboard, 3));
                        return;
                    }
                    AccountDetails.Profile profile = viewModel3.userStateStore.getAccountDetails().profile;
                    String firstName = profile != null ? profile.firstName : null;
                    // A missing profile or first name falls back to an empty string, so
                    // ApplyForBalanceNavigation never receives null.
                    if (firstName == null) {
                        firstName = "";
                    }
                    viewModel3.pendingNavigation.navigate(new ApplyForBalanceNavigation(pendingPlan, userDashboard, firstName));
                    return;
                }
                viewModel3.pendingNavigation.navigate(new NewPlanSummaryDestination(pendingPlan));
                return;
            case 24:
                AddressLoadingViewModel viewModel4 = (AddressLoadingViewModel) this.target;
                AddressHistory addressHistory = (AddressHistory) input;
                LiveNavigator liveNavigator = viewModel4.addressState;
                CheckedAddressLocationDetails currentAddress = addressHistory.currentAddress;
                // Editing requires a current address; without one, the IllegalArgumentException
                // below is thrown instead of navigating.
                if (currentAddress != null) {
                    liveNavigator.navigate(new NavigationEvent(currentAddress));
                    return;
                }
                throw new IllegalArgumentException("Editing a current address in the onboarding flow requires a current address".toString());
            case 25:
                StateViewModel viewModel5 = (ObdaRenViewModel) this.target;
                Throwable error2 = (Throwable) input;
                viewModel5.getClass();
                // Both states are set on every failure, each with its own binder; the throwable
                // reaches the UI only through UpdateCustomerError.
                viewModel5.setState(new ConfirmButtonUiState(ProgressButton.ButtonState.ENABLED), StateBinder.instance);
                viewModel5.setState(new UpdateCustomerError(error2), ScrollBinder.instance);
                return;
            case 26:
                StateViewModel viewModel6 = (ProfileFormViewModel) this.target;
                Throwable error3 = (Throwable) input;
                viewModel6.getClass();
                // Any failure is shown through the error-dialog action, with the throwable wrapped
                // unchanged.
                viewModel6.setState(new ErrorState(error3), ErrorDialogAction.instance);
                return;
            default:
                // Reached for kind 20 and for any other unlisted kind; input is a Boolean.
                SetEmailViewModel viewModel7 = (SetEmailViewModel) this.target;
                Boolean it = (Boolean) input;
                // A true result navigates with the current email via NavigationEvent; false falls
                // to the region switch.
                if (it.booleanValue()) {
                    viewModel7.liveNavigator.navigate(new NavigationEvent(viewModel7.getEmail()));
                    return;
                }
                // US gets EmailNavAction, AU and UK get NavigationCommand, and any other region
                // leaves navigation untouched.
                Region region = viewModel7.regionAuthority.getRegion();
                switch (region) {
                    case US:
                        viewModel7.liveNavigator.navigate(new EmailNavAction(viewModel7.getEmail()));
                        break;
                    case AU:
                    case UK:
                        viewModel7.liveNavigator.navigate(new NavigationCommand(viewModel7.getEmail()));
                        break;
                    default:
                        break;
                }
                return;
        }
    }

    /**
     * Kind 13 and any unlisted kind share the default branch, which returns target whatever the
     * input.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 12:
                StoredAccountDetails storedAccountDetails = (StoredAccountDetails) this.target;
                Throwable error = (Throwable) input;
                // The throwable is ignored and the previously stored response is emitted instead
                // as a Single.
                return Single.just(storedAccountDetails.accountDetailsResponse);
            case 13:
            default:
                IdentityVerificationResult identityVerificationResult = (IdentityVerificationResult) this.target;
                UserAccountState userAccountState = (UserAccountState) input;
                // The account state is not read; the verification result bound at construction is
                // returned as is.
                return identityVerificationResult;
            case 14:
                PersistenceAccountDetailsStore persistenceAccountDetailsStore = (PersistenceAccountDetailsStore) this.target;
                AccountDetailsEntity accountDetailsEntity = (AccountDetailsEntity) input;
                // Rebuilds the cached entity field for field into personal details and customer
                // statuses. The boolean argument is true when the clock and the entity timestamp
                // differ by more than 300000 in either direction: clock 1,000,000 with timestamp
                // 600,000 gives 400,000, so true, while timestamp 900,000 gives 100,000, so false.
                return new StoredAccountDetails(new AccountDetailsResponse(new AccountDetailsResponse.PersonalDetails(accountDetailsEntity.emailAddress, accountDetailsEntity.firstName, accountDetailsEntity.middleName, accountDetailsEntity.lastName, accountDetailsEntity.dateOfBirth, accountDetailsEntity.genderId), new AccountDetailsResponse.CustomerStatuses(accountDetailsEntity.statusId, accountDetailsEntity.appId, accountDetailsEntity.customerId, accountDetailsEntity.externalId, accountDetailsEntity.isEmailVerified, accountDetailsEntity.isMobileVerified, accountDetailsEntity.isNameCaptured, accountDetailsEntity.isDateOfBirthCaptured, accountDetailsEntity.isAddressCaptured, accountDetailsEntity.hasLinkedCreditCard, accountDetailsEntity.identityCheckStatusId, accountDetailsEntity.hasRemainingIdVerificationAttempts)), Math.abs(((Number) persistenceAccountDetailsStore.clock.invoke()).longValue() - accountDetailsEntity.timestamp) > 300000L);
            case 15:
                BypassSmsSource bypassSmsSource = (BypassSmsSource) this.target;
                Boolean it = (Boolean) input;
                // Saves the flag under bypassSMSVerification, then re-emits the input value
                // unchanged.
                bypassSmsSource.sharedPreferencesRepo.sharedPreferences.edit().putBoolean("bypassSMSVerification", it.booleanValue()).apply();
                return Single.just(it);
            case 16:
                RegionQuoteLoader regionQuoteLoader = (RegionQuoteLoader) this.target;
                RetailerPlanTiersResponse response = (RetailerPlanTiersResponse) input;
                // UK quotes keep only the monthly periods of each plan.
                if (regionQuoteLoader.regionAuthority.getRegion() == Region.UK) {
                    Iterable<RetailerPlan> retailerPlans = response.getRetailerPlans();
                    ArrayList<RetailerPlan> filteredPlans = null;
                    // A null plan list stays null, and a plan whose periods are null keeps null
                    // rather than an empty list.
                    if (retailerPlans != null) {
                        filteredPlans = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(retailerPlans, 10));
                        for (RetailerPlan retailerPlan : retailerPlans) {
                            Iterable<RetailerPlanPeriod> periods = retailerPlan.getPeriods();
                            ArrayList<RetailerPlanPeriod> monthlyPeriods;
                            if (periods != null) {
                                monthlyPeriods = new ArrayList<>();
                                for (RetailerPlanPeriod period : periods) {
                                    Integer intervalId = period.getIntervalId();
                                    int monthlyId = PaymentInterval.MONTHLY.getId();
                                    // Periods with a null interval id are dropped: for periods
                                    // with ids monthly, another id and null, only the monthly one
                                    // is kept.
                                    if (intervalId != null && intervalId.intValue() == monthlyId) {
                                        monthlyPeriods.add(period);
                                    }
                                }
                            } else {
                                monthlyPeriods = null;
                            }
                            // Plan order is preserved, and a plan with no monthly periods stays in
                            // the list with an empty period list.
                            filteredPlans.add(RetailerPlan.copyWithPeriods(retailerPlan, monthlyPeriods));
                        }
                    }
                    response = RetailerPlanTiersResponse.copyWithRetailerPlans(response, filteredPlans);
                }
                // In non-UK regions the response object is returned unchanged.
                return response;
            case 17:
                UserProfile userProfile = (UserProfile) this.target;
                Long it2 = (Long) input;
                // The Long input is ignored; the profile bound at construction is emitted whatever
                // the value.
                return Single.just(userProfile);
            case 18:
                UserAccountRepository repo = (UserAccountRepository) this.target;
                Throwable error2 = (Throwable) input;
                // On any error the throwable is ignored, and a new execution of the
                // account-details interactor is returned in its place.
                return repo.getAccountDetailsInteractor.execute();
        }
    }

    /**
     * Applies the incoming insets to the in-app message view only the first time; later calls just
     * log. The insets are always returned unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyInsets(WindowInsetsCompat insets, View view) {
        View view2 = (View) target;
        String tag = InAppViewWrapper.TAG;
        InAppMessageView messageView = (InAppMessageView) view2;
        if (!messageView.hasAppliedWindowInsets()) {
            BrazeLogger.v(InAppViewWrapper.TAG, "Calling applyWindowInsets on in-app message view.");
            messageView.applyWindowInsets(insets);
        } else {
            BrazeLogger.d(InAppViewWrapper.TAG, "Not reapplying window insets to in-app message view.");
        }
        return insets;
    }

    @Override
    public final Object get() {
        // Each call asks the factory for a new value; nothing is cached here.
        return ((ValueFactory) target).create();
    }

    /**
     * Every path returns false except where NavigationUI decides, so tab navigation and the
     * payment-due dialog leave the item shown as unselected in the bottom bar.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        switch (kind) {
            case 19:
                BottomNavigationActivity bottomNavigationActivity = (BottomNavigationActivity) this.target;
                int i = BottomNavigationActivity.INVALID_TAB;
                // The item id is mapped to a Tab, and the activity performs the switch itself.
                bottomNavigationActivity.navigateToTab(Tab.Companion.fromItemId(it.getItemId()));
                return false;
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                int flag = HomeActivity.initialFlag;
                // Items are matched by title text against the instore_menu string, so any item
                // without that exact title goes through NavigationUI.
                if (!Objects.equals(it.getTitle(), homeActivity.getResources().getString(com.evnoto.openpay.R.string.instore_menu))) {
                    return NavigationUI.onNavDestinationSelected(it, (NavController) homeActivity.navController.getValue());
                }
                Object value = ((PlansViewModel) homeActivity.feedViewModel.getValue()).isPaymentDue.getValue();
                // Instore navigation goes ahead only when no payment is due; otherwise the dialog
                // below is shown in its place.
                if (!((Boolean) value)) {
                    return NavigationUI.onNavDestinationSelected(it, (NavController) homeActivity.navController.getValue());
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(homeActivity);
                alertDialogBuilder.setTitle(com.evnoto.openpay.R.string.unknown_account_heading);
                alertDialogBuilder.setMessage(com.evnoto.openpay.R.string.unknown_account_body);
                alertDialogBuilder.setPositiveButton(com.evnoto.openpay.R.string.unknown_account_dialog_button, new DialogClickHandler(0, homeActivity));
                alertDialogBuilder.setDismissListener(NoOpClickListener.INSTANCE);
                alertDialogBuilder.show();
                return false;
        }
    }

    @Override
    public final Uri getApiEndpoint(Uri baseEndpoint) {
        // Each base endpoint is resolved through Appboy together with the target string.
        return Appboy.resolveEndpoint(baseEndpoint, (String) target);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Each failure is reported against the target component.
        BrazeErrorReporter.report((BrazeComponent) target, exc);
    }

    /**
     * Dialog action: runs the logout interactor on the view model that the fragment obtains
     * lazily.
     */
    @Override
    public final void invoke() {
        LogoutDialogFragment logoutDialogFragment = (LogoutDialogFragment) this.target;
        ((LogoutViewModel) logoutDialogFragment.viewModelLazy.getValue()).logoutInteractor.execute();
    }

    /**
     * Completes the wrapped Single with the string result; a non-String value throws
     * ClassCastException first.
     */
    @Override
    public final void onSuccess(Object obj) {
        SingleEmitter emitter = (SingleEmitter) target;
        String str = (String) obj;
        ((SingleCreate.Emitter) emitter).onSuccess(str);
    }
}
