/*
 * Routes each LiveData change to one of fifteen behaviours picked by an integer kind fixed at
 * construction, so one class serves many screens and view models. The two captured objects, owner
 * and payload, are cast to the types the chosen kind expects, and the incoming value is cast the
 * same way. Fragment and activity branches turn loading, success and error states into navigation,
 * dialogs, snackbars or error handling. View-model branches merge the new value with another
 * source and push the result into a MediatorLiveData. The last five kinds only forward the casts
 * to static members of Stripe payment-sheet and Google Pay classes.
 */
package app.brandlist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.snackbar.Snackbar;
import com.evnoto.openpay.R;
import com.evnoto.openpay.data.entities.response.GeneralResponse;
import com.evnoto.openpay.presentation.explore.BrandListFragment;
import com.evnoto.openpay.presentation.home.HomeFragment;
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel.ViewState;
import com.evnoto.openpay.presentation.onboarding.creditcard.BillingAddressFragment;
import com.evnoto.openpay.presentation.onboarding.email.EnterEmailCodeFragment;
import com.evnoto.openpay.presentation.onboarding.login.NewPasswordFragment;
import com.evnoto.openpay.presentation.profile.AccountActivity;
import com.evnoto.openpay.presentation.profile.RequestUserDataActivity;
import com.evnoto.openpay.presentation.utils.EventLiveData;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.ShippingInformation;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetListFragment;
import com.stripe.android.paymentsheet.databinding.FragmentPaymentsheetPaymentMethodsListBinding;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import com.stripe.android.paymentsheet.model.Amount;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import app.account3.CardSummary;
import app.apiresult.AddressDetailsState;
import app.cardentry.ActionClickListener;
import app.clicks.ClickListener;
import app.databinding.LoadingListBinding;
import app.databinding.ShimmerListBinding;
import app.databinding.ToolbarBinding2;
import app.errors.ErrorHandler;
import app.googlepay.PaymentResult2;
import app.home.featured.FeaturedCategoryAdapter;
import app.home.plan.PlanSelectionViewModel;
import app.keyboard.ActivityUtils;
import app.navgraph.Destination;
import app.navigation.NavigationUtils;
import app.payment2.ApiErrorCode;
import app.presentation.profile.FinishOnDismissAction;
import app.presentation.profile.LoadAccountAction;
import app.presentation.profile.RequestUserDataViewModel.RequestState;
import app.presentation.profile.UserProfileViewModel.CanRequestDataResult;
import app.signin.ChangePasswordAction;
import app.signin.SignInViewModel.ChangePasswordState;
import app.support.Intrinsics;
import app.support.ViewFinder;
import app.text.StringUtils;
import app.ui.VisibilityBindingAdapter;
import onboarding.email.EmailVerificationViewModel.EmailCodeState;
import onboarding.email.ValidateCodeAction;
import payments.PaymentsViewModel;
import payments.PaymentsViewModel.PaymentState;
import plans.CompletedPlansFragment;
import plans.PlansViewModel.PlansUiState;

import java.util.List;

// Observer whose reaction to a change is chosen by kind; owner and payload are the captured values.
public final class DispatchingObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 14 each have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Must have the type the kind's branch casts it to, or the first change throws
     * ClassCastException at that cast rather than at construction.
     */
    public final Object owner;
    /**
     * Second captured object, cast per kind just as owner is; for kind 10 it is the observer that
     * receives forwarded values.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a wrong kind or wrong object type only
     * shows up when a value arrives.
     */
    public DispatchingObserver(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object value) {
        // Shared by several branches: in the error branches it records whether the error is a
        // network failure or a no-internet error, and in kind 4 whether the screen is still on the
        // code-entry destination.
        boolean matched;
        // Set only in kind 3, to the server's result status ID, and left null when the error
        // response has no payload.
        Integer num;
        switch (this.kind) {
            case 0:
                BrandListFragment brandListFragment = (BrandListFragment) this.owner;
                LoadingListBinding loadingListBinding = (LoadingListBinding) this.payload;
                // Kind 0 receives a LiveData rather than a plain value: each emission is itself a
                // stream that must be observed.
                LiveData liveData = (LiveData) value;
                int brandListDefault = BrandListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(brandListFragment, "this$0");
                Intrinsics.checkNotNullParameter(loadingListBinding, "$this_with");
                // Observes the inner stream with the fragment's view lifecycle owner, so delivery
                // stops when the fragment's view is destroyed; every outer emission registers one
                // more such observer.
                liveData.observe(brandListFragment.getViewLifecycleOwner(), new DispatchingObserver2(0, loadingListBinding, brandListFragment));
                return;
            case 1:
                ListAdapter categoriesAdapter = (FeaturedCategoryAdapter) this.owner;
                HomeFragment homeFragment = (HomeFragment) this.payload;
                List list = (List) value;
                int homeDefault = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(categoriesAdapter, "$categoriesAdapter");
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Hands the new category list to the adapter, which diffs it against the current
                // list before the decorations are redrawn.
                categoriesAdapter.submitList(list);
                // binding must be set before the first list arrives; if it is still null the
                // branch throws instead of touching the list view.
                ShimmerListBinding shimmerListBinding = homeFragment.binding;
                if (shimmerListBinding != null) {
                    // Item decorations are recomputed after the submit, so spacing that depends on
                    // position or item count matches the new list.
                    shimmerListBinding.itemsList.invalidateItemDecorations();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                PlanSelectionViewModel planSelectionViewModel = (PlanSelectionViewModel) this.owner;
                MutableLiveData cardStateLiveData = (MediatorLiveData) this.payload;
                CardSummary cardSummary = (CardSummary) value;
                Intrinsics.checkNotNullParameter(planSelectionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(cardStateLiveData, "$this_apply");
                // The autopay flag is read from a separate source at the moment a card summary
                // arrives, not observed here, so that source must already hold a value.
                Object autoPay = planSelectionViewModel.autoPaySource.getValue();
                // With no autopay value yet, the branch throws IllegalArgumentException and the
                // mediator keeps its old state; for example, a card summary arriving before any
                // autopay value crashes here.
                if (autoPay != null) {
                    boolean booleanValue = ((Boolean) autoPay).booleanValue();
                    Intrinsics.checkNotNullExpressionValue(cardSummary, "it");
                    // Publishes the pair through the mediator, so its observers always see a card
                    // together with the autopay flag that held when it arrived.
                    cardStateLiveData.setValue(new PlanSelectionViewModel.PaymentCardState(cardSummary, booleanValue));
                    return;
                }
                throw new IllegalArgumentException("Autopay status should always be known".toString());
            case 3:
                View view = (View) this.owner;
                BillingAddressFragment billingAddressFragment = (BillingAddressFragment) this.payload;
                ViewState viewState = (ViewState) value;
                int billingDefault = BillingAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(billingAddressFragment, "this$0");
                // Ready navigates with the NavController found from the captured view; Error is
                // split by error subtype; Loading and any other state change nothing on screen.
                if (viewState instanceof ViewState.Ready) {
                    NavigationUtils.findNavController(view).navigate(R.id.openLinkedFragment, null, null);
                } else if (viewState instanceof ViewState.Error) {
                    AddressDetailsState addressDetailsState = ((ViewState.Error) viewState).error;
                    if (addressDetailsState instanceof AddressDetailsState.ApiResultError) {
                        AddressDetailsState.ApiResultError apiResultError = (AddressDetailsState.ApiResultError) addressDetailsState;
                        GeneralResponse generalResponse = apiResultError.payload;
                        if (generalResponse != null) {
                            num = generalResponse.getResultStatusID();
                        } else {
                            num = null;
                        }
                        // A status equal to the card-creation-failed code always gets the generic
                        // card-registration message, even if the server sent text of its own.
                        int code = ApiErrorCode.APP_CUSTOMER_CARD_CREATION_FAILED.getCode();
                        String str;
                        // For any other status, or none, the server message is shown; for example
                        // a null payload with message "   " is blank, so the generic
                        // card-registration text is used instead.
                        if (num == null || num.intValue() != code) {
                            str = apiResultError.message;
                            if (StringUtils.isBlank(str)) {
                                str = billingAddressFragment.getString(R.string.card_registration_failed_error);
                                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.card_registration_failed_error)");
                            }
                        } else {
                            str = billingAddressFragment.getString(R.string.card_registration_failed_error);
                        }
                        Intrinsics.checkNotNullExpressionValue(str, "when (error.payload?.res\u2026      }\n                }");
                        Context requireContext = billingAddressFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        VisibilityBindingAdapter.showErrorDialog(requireContext, str);
                    } else {
                        // Network failures and no-internet errors share one message; the flag set
                        // here picks that path before the request-failed and unknown-failure
                        // checks.
                        if (addressDetailsState instanceof AddressDetailsState.ApiResultNetworkFailure) {
                            matched = true;
                        } else {
                            matched = addressDetailsState instanceof AddressDetailsState.ApiResultNoInternet;
                        }
                        if (matched) {
                            // Duration 0 is Snackbar.LENGTH_LONG.
                            Snackbar snackbar = Snackbar.make(view, R.string.no_internet_error, 0);
                            // Attaches an action listener built with the fragment, so the user can
                            // act from the snackbar; the other snackbars in this branch have no
                            // action.
                            snackbar.j(new ClickListener(25, billingAddressFragment));
                            snackbar.show();
                        } else if (addressDetailsState instanceof AddressDetailsState.ApiResultRequestFailed) {
                            Snackbar.make(view, R.string.request_failed_try_later, 0).show();
                        } else if (addressDetailsState instanceof AddressDetailsState.ApiResultUnknownFailure) {
                            Snackbar.make(view, R.string.something_went_wrong, 0).show();
                        }
                    }
                } else {
                    Intrinsics.areEqual(viewState, ViewState.Loading.instance);
                }
                return;
            case 4:
                EnterEmailCodeFragment enterEmailCodeFragment = (EnterEmailCodeFragment) this.owner;
                View view2 = (View) this.payload;
                EmailCodeState emailCodeState = (EmailCodeState) value;
                int emailCodeDefault = EnterEmailCodeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(enterEmailCodeFragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                // Only Verified and Error are handled; other code states leave the screen as it
                // is.
                if (emailCodeState instanceof EmailCodeState.Verified) {
                    Context requireContext2 = enterEmailCodeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // Hides the keyboard before leaving the screen, using the captured view.
                    ActivityUtils.hideKeyboard(requireContext2, view2);
                    Destination currentDestination = ViewFinder.findNavController(enterEmailCodeFragment).getCurrentDestination();
                    // A null destination, or one other than the code-entry screen, means the app
                    // has already moved on, so a repeated Verified value does not navigate a
                    // second time.
                    if (currentDestination == null || currentDestination.id != R.id.enter_email_code) {
                        matched = false;
                    } else {
                        matched = true;
                    }
                    if (matched) {
                        ViewFinder.findNavController(enterEmailCodeFragment).navigate(R.id.openConfirmEmailSuccess, null, null);
                    }
                } else if (emailCodeState instanceof EmailCodeState.Error) {
                    // Hands the error, the view and a ValidateCodeAction bound to this fragment to
                    // the handler held in errorHandler.
                    ErrorHandler.handleError((ErrorHandler) enterEmailCodeFragment.errorHandler.getValue(), ((EmailCodeState.Error) emailCodeState).error, view2, new ValidateCodeAction(enterEmailCodeFragment), 8);
                }
                return;
            case 5:
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) this.owner;
                View view3 = (View) this.payload;
                ChangePasswordState changePasswordState = (ChangePasswordState) value;
                int newPasswordFlag = NewPasswordFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(view3, "$view");
                // Idle is the state acted on here: it navigates, while Error goes to the error
                // handler and other states do nothing.
                if (changePasswordState instanceof ChangePasswordState.Idle) {
                    FragmentActivity requireActivity = newPasswordFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Navigates through the activity-level NavController of the container view,
                    // not the fragment's own, to the password-updated screen.
                    NavigationUtils.findActivityNavController(requireActivity, R.id.container).navigate(R.id.openPasswordHasBeenUpdatedFragment, null, null);
                } else if (changePasswordState instanceof ChangePasswordState.Error) {
                    // The handler passed in is the value held in userSessionService, cast to
                    // ErrorHandler, along with a ChangePasswordAction bound to the fragment.
                    ErrorHandler.handleError((ErrorHandler) newPasswordFragment.userSessionService.getValue(), ((ChangePasswordState.Error) changePasswordState).error, view3, new ChangePasswordAction(newPasswordFragment), 8);
                }
                return;
            case 6:
                PaymentsViewModel paymentsViewModel = (PaymentsViewModel) this.owner;
                MutableLiveData paymentStateLiveData = (MediatorLiveData) this.payload;
                PaymentState paymentState = (PaymentState) value;
                Intrinsics.checkNotNullParameter(paymentsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(paymentStateLiveData, "$this_apply");
                // Merges the latest upcoming state, which may be null, with the newly arrived
                // payment state.
                PaymentState combinedState = PaymentsViewModel.combineStates(paymentsViewModel.upcomingState.getValue(), paymentState);
                // A null merge result leaves the mediator's current value untouched, so observers
                // are not sent an empty state.
                if (combinedState != null) {
                    paymentStateLiveData.setValue(combinedState);
                    return;
                }
                return;
            case 7:
                CompletedPlansFragment completedPlansFragment = (CompletedPlansFragment) this.owner;
                View view4 = (View) this.payload;
                PlansUiState plansUiState = (PlansUiState) value;
                int completedPlansDefault = CompletedPlansFragment.defaultValue;
                Intrinsics.checkNotNullParameter(completedPlansFragment, "this$0");
                Intrinsics.checkNotNullParameter(view4, "$view");
                // Only ErrorState is acted on; any other plans state shows nothing.
                if (plansUiState instanceof PlansUiState.ErrorState) {
                    AddressDetailsState addressDetailsState2 = ((PlansUiState.ErrorState) plansUiState).error;
                    if (addressDetailsState2 instanceof AddressDetailsState.ApiResultError) {
                        Context requireContext3 = completedPlansFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        // Unlike kind 3, the server message is shown as is, with no fallback when
                        // it is blank.
                        VisibilityBindingAdapter.showErrorDialog(requireContext3, ((AddressDetailsState.ApiResultError) ((PlansUiState.ErrorState) plansUiState).error).message);
                    } else {
                        if (addressDetailsState2 instanceof AddressDetailsState.ApiResultNetworkFailure) {
                            matched = true;
                        } else {
                            matched = addressDetailsState2 instanceof AddressDetailsState.ApiResultNoInternet;
                        }
                        if (matched) {
                            // This no-internet snackbar carries no action, unlike the ones in
                            // kinds 3 and 9.
                            Snackbar.make(view4, R.string.no_internet_error, 0).show();
                        } else if (addressDetailsState2 instanceof AddressDetailsState.ApiResultRequestFailed) {
                            Snackbar.make(view4, R.string.request_failed_try_later, 0).show();
                        } else if (addressDetailsState2 instanceof AddressDetailsState.ApiResultUnknownFailure) {
                            Snackbar.make(view4, R.string.something_went_wrong, 0).show();
                        }
                    }
                }
                return;
            case 8:
                AccountActivity accountActivity = (AccountActivity) this.owner;
                View view5 = (View) this.payload;
                CanRequestDataResult canRequestDataResult = (CanRequestDataResult) value;
                int accountZero = AccountActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(accountActivity, "this$0");
                Intrinsics.checkNotNullParameter(view5, "$view");
                if (canRequestDataResult instanceof CanRequestDataResult.Success) {
                    // Comparing with Boolean.TRUE sends both false and a null canRequest to the
                    // rejection dialog; only an explicit true opens the request screen.
                    if (Intrinsics.areEqual(((CanRequestDataResult.Success) canRequestDataResult).canRequestDataResponse.getCanRequest(), Boolean.TRUE)) {
                        // Starts the request screen with an explicit Intent using this activity as
                        // context.
                        accountActivity.startActivity(new Intent(accountActivity, RequestUserDataActivity.class));
                    } else {
                        // Shows the rejection dialog with title and message resources and no
                        // dismiss action.
                        VisibilityBindingAdapter.showDialog(accountActivity, R.string.request_rejected, R.string.request_user_data_error_message, null, 24);
                    }
                } else if (canRequestDataResult instanceof CanRequestDataResult.Failure) {
                    // Failure goes through the handler held in profileService, cast to
                    // ErrorHandler, with a LoadAccountAction bound to the activity.
                    ErrorHandler.handleError((ErrorHandler) accountActivity.profileService.getValue(), ((CanRequestDataResult.Failure) canRequestDataResult).error, view5, new LoadAccountAction(accountActivity), 8);
                }
                return;
            case 9:
                RequestUserDataActivity requestUserDataActivity = (RequestUserDataActivity) this.owner;
                ViewDataBinding binding = (ToolbarBinding2) this.payload;
                RequestState requestState = (RequestState) value;
                int requestUserDataFlag = RequestUserDataActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(requestUserDataActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Idle shows the success dialog; its FinishOnDismissAction is tied to this
                // activity, so dismissing the dialog acts on the activity.
                if (requestState instanceof RequestState.Idle) {
                    VisibilityBindingAdapter.showDialog(requestUserDataActivity, R.string.request_successfully_sent_title, R.string.request_successfully_sent_descriptions, new FinishOnDismissAction(requestUserDataActivity), 8);
                } else if (requestState instanceof RequestState.Failure) {
                    AddressDetailsState addressDetailsState3 = ((RequestState.Failure) requestState).error;
                    if (addressDetailsState3 instanceof AddressDetailsState.ApiResultError) {
                        VisibilityBindingAdapter.showErrorDialog(requestUserDataActivity, ((AddressDetailsState.ApiResultError) addressDetailsState3).message);
                    } else {
                        if (addressDetailsState3 instanceof AddressDetailsState.ApiResultNetworkFailure) {
                            matched = true;
                        } else {
                            matched = addressDetailsState3 instanceof AddressDetailsState.ApiResultNoInternet;
                        }
                        if (matched) {
                            // Snackbars in this branch are anchored to the binding's root view,
                            // since no separate view is captured.
                            Snackbar snackbar2 = Snackbar.make(binding.mRoot, R.string.no_internet_error, 0);
                            // Adds an action built from ActionClickListener with this activity, so
                            // the no-internet message offers a follow-up the other snackbars lack.
                            snackbar2.j(new ActionClickListener(14, requestUserDataActivity));
                            snackbar2.show();
                        } else if (addressDetailsState3 instanceof AddressDetailsState.ApiResultRequestFailed) {
                            Snackbar.make(binding.mRoot, R.string.request_failed_try_later, 0).show();
                        } else if (addressDetailsState3 instanceof AddressDetailsState.ApiResultUnknownFailure) {
                            Context context = binding.mRoot.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                            String string = binding.mRoot.getContext().getString(R.string.something_went_wrong);
                            Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get\u2026ing.something_went_wrong)");
                            VisibilityBindingAdapter.showErrorDialog(context, string);
                        }
                    }
                }
                return;
            case 10:
                EventLiveData eventLiveData = (EventLiveData) this.owner;
                Observer observer = (Observer) this.payload;
                int eventPlaceholder = EventLiveData.PLACEHOLDER_CODE;
                Intrinsics.checkNotNullParameter(eventLiveData, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // compareAndSet from true to false succeeds for only one caller each time pending
                // is set, so a value is forwarded once and later deliveries of the same value are
                // dropped until pending is set again.
                if (eventLiveData.pending.compareAndSet(true, false)) {
                    // Forwards the original value unchanged to the wrapped observer.
                    observer.onChanged(value);
                    return;
                }
                return;
            case 11:
                // Casts the captured values and the new value and passes them to a static member
                // of StripeGooglePayActivity.
                StripeGooglePayActivity.m((StripeGooglePayActivity) this.owner, (ShippingInformation) this.payload, (PaymentResult2) value);
                return;
            case 12:
                // The Boolean value is passed with the adapter and layout manager to a static
                // member of BaseAddPaymentMethodFragment.
                BaseAddPaymentMethodFragment.f((AddPaymentMethodsAdapter) this.owner, (BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1) this.payload, (Boolean) value);
                return;
            case 13:
                // Form field values from the form-collection fragment go to another static member
                // of BaseAddPaymentMethodFragment, together with that fragment and the owning
                // fragment.
                BaseAddPaymentMethodFragment.c((BaseAddPaymentMethodFragment) this.owner, (ComposeFormDataCollectionFragment) this.payload, (FormFieldValues) value);
                return;
            case 14:
                // Sheet view-model events go to a static member of PaymentOptionsActivity along
                // with the launch arguments.
                PaymentOptionsActivity.r((PaymentOptionsActivity) this.owner, (PaymentOptionContract.Args) this.payload, (BaseSheetViewModel.Event) value);
                return;
            default:
                // Any kind not matched above lands here, so the captured objects must be a
                // payment-method list binding and its fragment, and the value an Amount.
                PaymentSheetListFragment.g((FragmentPaymentsheetPaymentMethodsListBinding) this.owner, (PaymentSheetListFragment) this.payload, (Amount) value);
                return;
        }
    }
}
