/*
 * Routes a single click to one of twenty-nine screen actions, chosen by an integer kind fixed at
 * construction, against the object stored with it. Each branch casts that object to the screen,
 * dialog, holder or callback it expects, then either calls a view model method, emits a navigation
 * or event value, toggles view state, or builds a request chain whose observer is kept in the view
 * model's disposables. Branches share no state with each other and each returns after one action.
 * Kinds 0 to 28 have their own cases, and every other value falls to the passport branch.
 */
package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ap.q_2;

import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.evnoto.openpay.R;
import com.evnoto.openpay.foundation.remotelogging.StartActivityFailureEvent;
import com.evnoto.openpay.presentation.ForceUpdateActivity;
import com.evnoto.openpay.presentation.explore.ExploreFragment;
import com.evnoto.openpay.presentation.instore.SuccessPlanCreationActivity;
import com.evnoto.openpay.presentation.lock.LockActivity;
import com.evnoto.openpay.presentation.newinstore.creditcheck.InstoreCreditCheckActivity;
import com.evnoto.openpay.presentation.newprofile.NewProfileActivity;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressCheckFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserDriversLicenceFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserGenderFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserIdentityCheckFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.EmailFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.MedicareFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.PassportFragment;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import actions.ConsumerAction;

import app.address.AddressSelectFragment;
import app.address.AddressSelectViewModel;
import app.address.ConfirmUserAddressEditFragment2;
import app.address.NavigationCommand;
import address.RequestEndAction;

import onboarding2.AddressLoadingFragment;
import onboarding2.AddressLoadingViewModel;
import onboarding2.ShowAddressStateAction;

import app.account.CustomerCreator;
import app.account.PriceQuoter;

import app.onboarding.email.PlanFragment;
import app.onboarding.email.SetEmailFragment;
import app.onboarding.email.SetEmailViewModel;

import viewmodel.StateViewModel;

import biometric.confirm.BiometricAuthConfirmViewModel;
import biometric.confirm.BiometricEnrollmentConfirmDialogFragment;
import biometric.confirm.OnNegativeClickAction;

import presentation.biometricsetting.AgreedExceptionHandler;
import presentation.biometricsetting.BiometricSettingConfirmSheet;
import presentation.biometricsetting.BiometricSettingConfirmViewModel;
import presentation.biometricsetting.BiometricSettingNavigation;
import presentation.biometricsetting.SendAgreedEventCoroutine;

import app.di3.NavigationAction;

import callbacks.CallbackAction;
import app.dispatch.CallbackDispatcher2;

import consumers.ConsumerWrapper;

import creditcheck.CompletionAction;
import creditcheck.CreditCheckConsumer;
import app.credit.CreditCheckViewModel;

import datetime.DateTimeUtil;

import app.links.DialAction;

import dialog.LargeDialog;

import app.obdaren.ObdaRenFragment;
import app.obdaren.ObdaRenViewModel;

import app.payment2.AustralianState;
import app.payment2.ResponseCode;

import app.onboarding.effects.BinderStateEffect;

import app.brandlist.ChannelFilter;

import app.identity.capture.BaseCacheFragment;
import app.identity.capture.CaptureIdentityInfoFragment;
import app.identity.capture.CaptureIdentityInfoViewModel;
import app.identity.capture.PrimaryButtonState;

import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;

import app.functions.l_2;

import licence.DriverLicenceStateHolder;

import app.driverlicence.DriverLicenceState;

import app.crash.ExceptionHandlerRegistry;

import lq.j_2;

import app.account3.CheckedAddressLocationDetails;
import app.account3.PendingPlan;

import onboarding.OnboardingIncompleteFragment;
import onboarding.OnboardingViewModel;

import app.passwordupdated.PasswordUpdatedFragment;
import app.passwordupdated.PasswordUpdatedRoute;

import payment.ConfirmPaymentConsumer;
import payment.ConfirmPaymentFunction;
import confirmpayment.ConfirmPaymentSheet;
import confirmpayment.ConfirmPaymentViewModel;

import plancreation.PlanContractViewModel;
import plancreation.PlanCreationSuccessFragment;

import profile.ItemClickHandler;

import routing.RouteDispatcher;

import state.AustralianStateFragment;

import app.update.UpdateStatusMapper;

import support.SupportPhoneFragment;

import tabs.SelectTabEvent;
import app.onboarding3.Tab;

import android.text.Editable;
import app.text.spans.MaskTransformation;
import app.text.spans.PlaceholderSpan;

import app.identity.VerifiedUserFragment;
import app.identity.VerifiedUserViewModel;

import yp.o_2;

/**
 * Click listener shared by many screens; {@link #kind} selects the action and
 * {@link #target} holds the screen or value it acts on.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 28 each have a case, and any other value, including
     * negatives, runs the passport branch. The pairing with target must match, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its runtime type must be the one the case for kind
     * casts to; for example kind 12 needs an AddressLoadingFragment and kind 22 an
     * ItemClickHandler.
     */
    public final Object target;

    /**
     * Both values are stored as given and never change, so one instance always performs the same
     * action on the same object for every click it receives.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch reads target rather than the clicked view. Only kinds 0 and 25 pass view on;
     * every other branch ignores which view was clicked.
     */
    @Override
    public final void onClick(View view) {
        // Used only by the driver's licence branch, where it carries the region's API name or an
        // empty code into DriverLicenceState lookup.
        String stateCode;
        // Used only by the default passport branch to hold whether both passport fields passed
        // validation.
        boolean isValid;
        switch (kind) {
            case 0:
                // The modal view and the clicked view are both handed to the static d method,
                // which does the work for this kind.
                InAppMessageModalView.d((InAppMessageModalView) target, view);
                return;
            case 1:
                ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) target;
                int forceUpdateDefault = ForceUpdateActivity.defaultValue;
                j_2.f(forceUpdateActivity, "this$0");
                Object storeResult;
                try {
                    // The first attempt uses the platform market: scheme to open the store listing
                    // for the app's package. If no installed app handles it, startActivity throws
                    // and the catch below records the failure.
                    forceUpdateActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.evnoto.openpay")));
                    storeResult = o_2.a;
                } catch (Throwable marketFailure) {
                    storeResult = px.e_2.J(marketFailure);
                }
                // marketError being non-null is what selects the fallback path; a successful first
                // launch skips straight to the final return.
                Throwable marketError = yp.j_2.a(storeResult);
                // Fall back to the web store page when the store app can't be opened.
                if (marketError != null) {
                    try {
                        ArrayList handlers = ExceptionHandlerRegistry.handlers;
                        // The store-app failure is reported before the web attempt, so a failure
                        // on both attempts produces two StartActivityFailureEvent dispatches, one
                        // per Throwable.
                        ExceptionHandlerRegistry.dispatch(new StartActivityFailureEvent(null, marketError));
                        // The second attempt opens the same listing over https, which a browser
                        // can handle when no store app is present.
                        forceUpdateActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.evnoto.openpay")));
                        storeResult = o_2.a;
                    } catch (Throwable webFailure) {
                        storeResult = px.e_2.J(webFailure);
                    }
                    Throwable webError = yp.j_2.a(storeResult);
                    // A second failure is only reported; nothing else is tried, and the activity
                    // stays open in both cases.
                    if (webError != null) {
                        ArrayList fallbackHandlers = ExceptionHandlerRegistry.handlers;
                        ExceptionHandlerRegistry.dispatch(new StartActivityFailureEvent(null, webError));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AddressSelectFragment addressSelectFragment = (AddressSelectFragment) target;
                AddressSelectFragment.Companion addressSelectCompanion = AddressSelectFragment.INSTANCE;
                j_2.f(addressSelectFragment, "this$0");
                AddressSelectViewModel viewModel = addressSelectFragment.getViewModel();
                // The emitted command carries the view model's current flowType and its manually
                // entered address details, wrapped with a null location and false flag, so the
                // next screen receives what the user typed rather than a looked-up address.
                viewModel.navigationEvents.emit(new NavigationCommand(viewModel.flowType, new CheckedAddressLocationDetails(null, false, viewModel.manuallyEnteredAddressDetails)));
                return;
            case 3:
                ConfirmUserAddressEditFragment2 addressEditFragment = (ConfirmUserAddressEditFragment2) target;
                ConfirmUserAddressEditFragment2.Companion addressEditCompanion = ConfirmUserAddressEditFragment2.INSTANCE;
                j_2.f(addressEditFragment, "this$0");
                // Only emits a ShowAddressStateAction on the view model's navigation events; the
                // fragment itself does no navigation here.
                addressEditFragment.getViewModel().navigationEvents.emit(new ShowAddressStateAction());
                return;
            case 4:
                LargeDialog largeDialog = (LargeDialog) target;
                sq.k_2<Object>[] dialogProperties = LargeDialog.properties;
                j_2.f(largeDialog, "this$0");
                // The action is optional: a dialog configured without one skips straight to the
                // cancel check.
                LargeDialog.Action action = largeDialog.config.action;
                if (action != null) {
                    action.invoke();
                }
                // The action runs first and the dialog is cancelled only afterwards, and only when
                // its config marks it cancelable; a non-cancelable dialog stays on screen after
                // the action.
                if (largeDialog.config.cancelable) {
                    largeDialog.cancel();
                    return;
                }
                return;
            case 5:
                int exploreDefault = ExploreFragment.DEFAULT_VALUE;
                ExploreFragment exploreFragment = (ExploreFragment) target;
                j_2.f(exploreFragment, "this$0");
                // Resets the explore screen in a fixed order: the channel filter goes back to ALL,
                // scroll position is emitted as -1, and only then is refresh called, so refresh
                // runs after both values are already reset.
                exploreFragment.getViewModel().selectedFilter.setValue(ChannelFilter.ALL);
                exploreFragment.getViewModel().scrollPosition.emit(-1);
                exploreFragment.getViewModel().refresh();
                return;
            case 6:
                BiometricEnrollmentConfirmDialogFragment enrollmentDialog = (BiometricEnrollmentConfirmDialogFragment) target;
                int enrollmentDefault = BiometricEnrollmentConfirmDialogFragment.DEFAULT;
                j_2.f(enrollmentDialog, "this$0");
                BiometricAuthConfirmViewModel authConfirmViewModel = enrollmentDialog.getViewModel();
                authConfirmViewModel.getClass();
                // The negative-click work runs as an OnNegativeClickAction launched through
                // n2.b_2.K0 on a scope taken from the view model, so the click returns before that
                // work finishes.
                n2.b_2.K0(px.e_2.g0(authConfirmViewModel), null, 0, new OnNegativeClickAction(authConfirmViewModel, null), 3);
                return;
            case 7:
                BiometricSettingConfirmSheet settingConfirmSheet = (BiometricSettingConfirmSheet) target;
                BiometricSettingConfirmSheet.Companion settingConfirmCompanion = BiometricSettingConfirmSheet.INSTANCE;
                j_2.f(settingConfirmSheet, "this$0");
                BiometricSettingConfirmViewModel biometricSettingConfirmViewModel = (BiometricSettingConfirmViewModel) settingConfirmSheet.viewModel.getValue();
                // The flag is set before the SendAgreedEventCoroutine is launched and before
                // navigation events are cleared to null, so any code reading skipCancelEvent after
                // this click sees true.
                biometricSettingConfirmViewModel.skipCancelEvent = true;
                // AgreedExceptionHandler is passed with the launch, unlike the enrollment dialog
                // branch which passes null in that position.
                n2.b_2.K0(px.e_2.g0(biometricSettingConfirmViewModel), new AgreedExceptionHandler(), 0, new SendAgreedEventCoroutine(biometricSettingConfirmViewModel, null), 2);
                biometricSettingConfirmViewModel.navigationEvents.setValue(null);
                return;
            case 8:
                SuccessPlanCreationActivity successActivity = (SuccessPlanCreationActivity) target;
                int successDefault = SuccessPlanCreationActivity.DEFAULT_VALUE;
                j_2.f(successActivity, "this$0");
                // The result intent carries a single boolean extra, viewPlans set to true, for the
                // activity that started this one to read.
                Intent putExtra = new Intent().putExtra("viewPlans", true);
                j_2.e(putExtra, "Intent().putExtra(HomeAc…W_PLANS_PARAM_NAME, true)");
                // -1 is the platform's RESULT_OK. The result is set before finish so the caller
                // receives it when this activity closes.
                successActivity.setResult(-1, putExtra);
                successActivity.finish();
                return;
            case 9:
                int lockDefault = LockActivity.initialCount;
                LockActivity lockActivity = (LockActivity) target;
                j_2.f(lockActivity, "this$0");
                // The lock screen's back button delegates entirely to the view model's
                // onBackClicked.
                lockActivity.getViewModel().onBackClicked();
                return;
            case 10:
                InstoreCreditCheckActivity creditCheckActivity = (InstoreCreditCheckActivity) target;
                int creditCheckDefault = InstoreCreditCheckActivity.DEFAULT_VALUE;
                j_2.f(creditCheckActivity, "this$0");
                CreditCheckViewModel creditCheckViewModel = (CreditCheckViewModel) creditCheckActivity.checkViewModel.getValue();
                // The quote uses three fields of the view model's pendingPlan: order reference,
                // purchase price and plan type, in that order.
                PriceQuoter priceQuoter = creditCheckViewModel.applyForCreditCheck;
                PendingPlan pendingPlan = creditCheckViewModel.pendingPlan;
                q_2 creditCheckSingle = priceQuoter.quote(pendingPlan.orderReference, pendingPlan.purchasePrice, pendingPlan.planType).i(bp.a_2.a());
                // CreditCheckConsumer is built twice with different second arguments: 0 here,
                // attached before the completion action, and 1 below as the error handler of the
                // final observer.
                CreditCheckConsumer creditCheckStateConsumer = new CreditCheckConsumer(creditCheckViewModel, 0);
                np.g observedCreditCheck = new np.g<>(creditCheckSingle, creditCheckStateConsumer);
                CompletionAction creditCheckCompletion = new CompletionAction(0, creditCheckViewModel);
                q_2 creditCheckRequest = new np.d_2<>(observedCreditCheck, creditCheckCompletion);
                ConsumerWrapper creditCheckSuccess = new ConsumerWrapper(22, creditCheckViewModel);
                CreditCheckConsumer creditCheckError = new CreditCheckConsumer(creditCheckViewModel, 1);
                hp.e_2 creditCheckObserver = new hp.e_2<>(creditCheckSuccess, creditCheckError);
                // The chain is built first and only started here, when the observer holding the
                // success and error handlers is passed to it.
                creditCheckRequest.a(creditCheckObserver);
                // The observer is added to the view model's disposables so the request is tied to
                // the view model rather than the activity.
                ie.b_2.o0(creditCheckObserver, creditCheckViewModel.disposables);
                return;
            case 11:
                sq.k_2<Object>[] onboardingProperties = OnboardingIncompleteFragment.properties;
                OnboardingIncompleteFragment onboardingFragment = (OnboardingIncompleteFragment) target;
                j_2.f(onboardingFragment, "this$0");
                ((OnboardingViewModel) onboardingFragment.viewModel.getValue()).eventTracker.emit(new SelectTabEvent(Tab.HOME));
                return;
            case 12:
                AddressLoadingFragment addressLoadingFragment = (AddressLoadingFragment) target;
                AddressLoadingFragment.Companion addressLoadingCompanion = AddressLoadingFragment.INSTANCE;
                j_2.f(addressLoadingFragment, "this$0");
                AddressLoadingViewModel addressLoadingViewModel = (AddressLoadingViewModel) addressLoadingFragment.viewModel.getValue();
                // Retry of the address loading screen: it reloads saved addresses through the view
                // model and nothing else.
                addressLoadingViewModel.loadSavedAddresses();
                return;
            case 13:
                CaptureIdentityInfoFragment identityFragment = (CaptureIdentityInfoFragment) target;
                CaptureIdentityInfoFragment.Companion identityCompanion = CaptureIdentityInfoFragment.INSTANCE;
                j_2.f(identityFragment, "this$0");
                CaptureIdentityInfoViewModel captureIdentityInfoViewModel = (CaptureIdentityInfoViewModel) identityFragment.viewModel.getValue();
                // host is the document-type form fragment chosen earlier. A null host is not
                // handled as a normal case: both null paths end in a throw rather than a return.
                BaseCacheFragment baseCacheFragment = captureIdentityInfoViewModel.host;
                if (baseCacheFragment != null) {
                    // A valid form proceeds with onSetup. host is read again before that call, so
                    // it must still be non-null at this point.
                    if (baseCacheFragment.isFormValid()) {
                        BaseCacheFragment validCacheFragment = captureIdentityInfoViewModel.host;
                        if (validCacheFragment != null) {
                            validCacheFragment.onSetup();
                            return;
                        } else {
                            j_2.l("selectedDocumentTypeFormFragment");
                            throw null;
                        }
                    }
                    // An invalid form does not show errors here; it only posts a DISABLED primary
                    // button state together with BinderStateEffect.INSTANCE.
                    captureIdentityInfoViewModel.postState(new PrimaryButtonState(ProgressButton.ButtonState.DISABLED), BinderStateEffect.INSTANCE);
                    return;
                }
                j_2.l("selectedDocumentTypeFormFragment");
                throw null;
            case 14:
                ObdaRenFragment dobFragment = (ObdaRenFragment) target;
                ObdaRenFragment.Companion dobCompanion = ObdaRenFragment.INSTANCE;
                j_2.f(dobFragment, "this$0");
                ObdaRenViewModel obdaRenViewModel = dobFragment.getViewModel();
                // Nothing happens unless the date of birth input is valid, so an invalid date
                // gives no feedback from this click.
                if (obdaRenViewModel.dateOfBirthInput.isValid()) {
                    CustomerCreator customerCreator = obdaRenViewModel.updateCustomerInteractor;
                    String firstName = obdaRenViewModel.firstName;
                    String middleName = obdaRenViewModel.middleName;
                    String lastName = obdaRenViewModel.lastName;
                    // The gender is sent as its enum constant name, for example the name() string
                    // of whatever constant is selected.
                    String genderName = obdaRenViewModel.gender.name();
                    DateTimeUtil dateTimeUtil = obdaRenViewModel.dateTimeUtil;
                    String dateOfBirth = obdaRenViewModel.dateOfBirthInput.field.valueLiveData.getValue();
                    // A missing live data value becomes an empty string before parsing, so parse
                    // is never handed null.
                    if (dateOfBirth == null) {
                        dateOfBirth = "";
                    }
                    TemporalAccessor dateOfBirthDate = dateTimeUtil.parse(dateOfBirth, "MMM dd yyyy");
                    // The display date is reformatted into an ISO date and midnight UTC is
                    // appended. With the usual pattern letters, Mar 05 1990 parses and formats to
                    // 1990-03-05, sent as 1990-03-05T00:00:00.000Z.
                    String format = obdaRenViewModel.dateTimeUtil.format(dateOfBirthDate, "yyyy-MM-dd");
                    ap.a_2 customerUpdate = customerCreator.update(firstName, middleName, lastName, genderName, format + "T00:00:00.000Z");
                    CallbackAction dobCallback = new CallbackAction(4, obdaRenViewModel);
                    np.b_2 dobSource = new np.b_2(0, dobCallback);
                    customerUpdate.getClass();
                    // The customer update is combined with a source built from CallbackAction 4
                    // before the result is moved through bp.a_2.a(), matching the other request
                    // branches.
                    q_2 dobSingle = new np.c_2<>(dobSource, customerUpdate).i(bp.a_2.a());
                    ConsumerAction dobStateConsumer = new ConsumerAction(27, obdaRenViewModel);
                    q_2 dobRequest = new np.g<>(dobSingle, dobStateConsumer);
                    CallbackDispatcher2 dobSuccess = new CallbackDispatcher2(17, obdaRenViewModel);
                    ConsumerWrapper dobError = new ConsumerWrapper(25, obdaRenViewModel);
                    hp.e_2 dobObserver = new hp.e_2<>(dobSuccess, dobError);
                    // As in the other request branches, the chain starts only when the observer is
                    // handed to it, and the observer then goes into the view model's disposables.
                    dobRequest.a(dobObserver);
                    ie.b_2.o0(dobObserver, obdaRenViewModel.disposables);
                    return;
                }
                return;
            case 15:
                AustralianStateFragment stateFragment = (AustralianStateFragment) target;
                AustralianStateFragment.Companion stateCompanion = AustralianStateFragment.INSTANCE;
                j_2.f(stateFragment, "this$0");
                // A null transformation means the text is currently shown, so the click masks it
                // with a new MaskTransformation.
                if (stateFragment.getBinding().passwordInput.getTransformationMethod() == null) {
                    stateFragment.getBinding().passwordInput.setTransformationMethod(new MaskTransformation());
                    return;
                } else {
                    // shown again: the placeholders draw their own digits, not the mask character they were given
                    Editable password = stateFragment.getBinding().passwordInput.getText();
                    // Every PlaceholderSpan over the whole text, from 0 to its length, has its
                    // mask character cleared before the transformation is removed.
                    for (PlaceholderSpan span : password.getSpans(0, password.length(), PlaceholderSpan.class)) {
                        span.setMaskChar(null);
                    }
                    // Clearing the transformation returns the field to plain text, so the next
                    // click takes the null branch and masks it again.
                    stateFragment.getBinding().passwordInput.setTransformationMethod(null);
                    return;
                }
            case 16:
                VerifiedUserFragment verifiedFragment = (VerifiedUserFragment) target;
                VerifiedUserFragment.Companion verifiedCompanion = VerifiedUserFragment.INSTANCE;
                j_2.f(verifiedFragment, "this$0");
                ((VerifiedUserViewModel) verifiedFragment.viewModel.getValue()).navigator.emit(new BiometricSettingNavigation(1));
                return;
            case 17:
                SetEmailFragment setEmailFragment = (SetEmailFragment) target;
                SetEmailFragment.Companion setEmailCompanion = SetEmailFragment.INSTANCE;
                j_2.f(setEmailFragment, "this$0");
                SetEmailViewModel setEmailViewModel = setEmailFragment.getViewModel();
                // An invalid email only disables the button; no request is made, and the branch
                // returns.
                if (!setEmailViewModel.emailFlow.isValid()) {
                    setEmailViewModel.updateButtonState(ProgressButton.ButtonState.DISABLED);
                    return;
                } else {
                    // The request sends the view model's current email through
                    // emailUpdater.update; PlanFragment instances with 0 and 1 act as the state
                    // consumer and error handler of this chain.
                    q_2 emailSingle = setEmailViewModel.emailUpdater.update(setEmailViewModel.getEmail()).i(bp.a_2.a());
                    PlanFragment emailStateConsumer = new PlanFragment(setEmailViewModel, 0);
                    np.g observedEmail = new np.g<>(emailSingle, emailStateConsumer);
                    CompletionAction emailCompletion = new CompletionAction(3, setEmailViewModel);
                    q_2 emailRequest = new np.d_2<>(observedEmail, emailCompletion);
                    ConsumerWrapper emailSuccess = new ConsumerWrapper(28, setEmailViewModel);
                    PlanFragment emailError = new PlanFragment(setEmailViewModel, 1);
                    hp.e_2 emailObserver = new hp.e_2<>(emailSuccess, emailError);
                    emailRequest.a(emailObserver);
                    ie.b_2.o0(emailObserver, setEmailViewModel.disposables);
                    return;
                }
            case 18:
                PasswordUpdatedFragment passwordFragment = (PasswordUpdatedFragment) target;
                PasswordUpdatedFragment.Companion passwordCompanion = PasswordUpdatedFragment.companion;
                j_2.f(passwordFragment, "this$0");
                // Hands 2 and the route's navigator to RouteDispatcher.dispatch; the screen itself
                // does nothing else.
                RouteDispatcher.dispatch(2, ((PasswordUpdatedRoute) passwordFragment.viewModel.getValue()).navigator);
                return;
            case 19:
                ConfirmPaymentSheet paymentSheet = (ConfirmPaymentSheet) target;
                ConfirmPaymentSheet.Companion paymentCompanion = ConfirmPaymentSheet.INSTANCE;
                j_2.f(paymentSheet, "this$0");
                ConfirmPaymentViewModel confirmPaymentViewModel = paymentSheet.getViewModel();
                // The payment is confirmed with the view model's stored payment, and this branch
                // repeats the request pattern used for the credit check and email steps.
                q_2 paymentSingle = confirmPaymentViewModel.paymentInteractor.confirm(confirmPaymentViewModel.payment).i(bp.a_2.a());
                ConfirmPaymentConsumer paymentStateConsumer = new ConfirmPaymentConsumer(confirmPaymentViewModel, 0);
                np.g observedPayment = new np.g<>(paymentSingle, paymentStateConsumer);
                // RequestEndAction is given the view model and 6, and wraps the chain after the
                // state consumer, in the same position the other request branches use
                // CompletionAction.
                RequestEndAction paymentEnd = new RequestEndAction(confirmPaymentViewModel, 6);
                q_2 paymentRequest = new np.d_2<>(observedPayment, paymentEnd);
                ConfirmPaymentFunction paymentSuccess = new ConfirmPaymentFunction(0, confirmPaymentViewModel);
                ConfirmPaymentConsumer paymentError = new ConfirmPaymentConsumer(confirmPaymentViewModel, 1);
                hp.e_2 paymentObserver = new hp.e_2<>(paymentSuccess, paymentError);
                paymentRequest.a(paymentObserver);
                ie.b_2.o0(paymentObserver, confirmPaymentViewModel.disposables);
                return;
            case 20:
                PlanCreationSuccessFragment planSuccessFragment = (PlanCreationSuccessFragment) target;
                PlanCreationSuccessFragment.Companion planSuccessCompanion = PlanCreationSuccessFragment.INSTANCE;
                j_2.f(planSuccessFragment, "this$0");
                PlanContractViewModel contractViewModel = (PlanContractViewModel) planSuccessFragment.contractViewModel.getValue();
                // Two emissions happen in this order: the ephemeral bottom navigation store gets
                // Tab.HOME first, then bottomNavigationState gets a NavigationAction built with 6.
                contractViewModel.ephemeralBottomNavigationStateStore.emit(Tab.HOME);
                contractViewModel.bottomNavigationState.emit(new NavigationAction(6));
                return;
            case 21:
                SupportPhoneFragment supportFragment = (SupportPhoneFragment) target;
                SupportPhoneFragment.Companion supportCompanion = SupportPhoneFragment.INSTANCE;
                j_2.f(supportFragment, "this$0");
                StateViewModel stateViewModel = supportFragment.getViewModel();
                // Both locals come from the same getViewModel call, read once as a StateViewModel
                // for navigation and once as an UpdateStatusMapper for the session check.
                UpdateStatusMapper updateStatusMapper = supportFragment.getViewModel();
                ResponseCode responseCode = updateStatusMapper.session.creditCheckResult;
                int responseIndex;
                if (responseCode != null) {
                    // The response code is mapped through the generated switch map by ordinal; a
                    // null creditCheckResult maps to -1.
                    responseIndex = UpdateStatusMapper.Companion.$SwitchMap$domain$ResponseCode[responseCode.ordinal()];
                } else {
                    responseIndex = -1;
                }
                // The region authority is reset unless the mapped index is 1 or 2. For example a
                // null result gives -1, which is neither, so reset runs before dialling.
                if (responseIndex != 1 && responseIndex != 2) {
                    updateStatusMapper.regionAuthority.reset();
                }
                stateViewModel.getClass();
                // The dial request is emitted on the live navigator after the optional reset, so
                // it is sent whatever the credit check result was.
                stateViewModel.liveNavigator.emit(new DialAction("1300 000 000"));
                return;
            case 22:
                ItemClickHandler item = (ItemClickHandler) target;
                int profileDefault = NewProfileActivity.defaultFlag;
                j_2.f(item, "$item");
                // Profile rows carry their own callback; this branch only invokes it.
                item.callback.invoke();
                return;
            case 23:
                ConfirmUserAddressCheckFragment addressCheckFragment = (ConfirmUserAddressCheckFragment) target;
                sq.k_2<Object>[] addressCheckProperties = ConfirmUserAddressCheckFragment.bindingProperties;
                j_2.f(addressCheckFragment, "this$0");
                // Continue on the address check screen is handled entirely by the view model's
                // onContinue.
                addressCheckFragment.getViewModel().onContinue();
                return;
            case 24:
                ConfirmUserDriversLicenceFragment licenceFragment = (ConfirmUserDriversLicenceFragment) target;
                int licenceDefault = ConfirmUserDriversLicenceFragment.DEFAULT_VALUE;
                j_2.f(licenceFragment, "this$0");
                // The selected region is read from the fragment's own view model, while the result
                // is written to the shared view model, so other screens using that holder see the
                // change.
                AustralianState australianState = (AustralianState) licenceFragment.getViewModel().region.getValue();
                DriverLicenceStateHolder driverLicenceStateHolder = (DriverLicenceStateHolder) licenceFragment.sharedViewModel.getValue();
                driverLicenceStateHolder.getClass();
                DriverLicenceState.Companion licenceStateCompanion = DriverLicenceState.Companion;
                if (australianState != null) {
                    stateCode = australianState.getApiName();
                } else {
                    stateCode = null;
                }
                licenceStateCompanion.getClass();
                // A missing region or API name reaches fromStateCode as an empty code rather than
                // null.
                if (stateCode == null) {
                    stateCode = "";
                }
                DriverLicenceState fromStateCode = DriverLicenceState.Companion.fromStateCode(stateCode);
                // The shared state changes only when fromStateCode returns a value; an unmatched
                // code leaves the previous state in place.
                if (fromStateCode != null) {
                    driverLicenceStateHolder.state.setValue(fromStateCode);
                    return;
                }
                return;
            case 25:
                l_2 genderClickAction = (l_2) target;
                int genderDefault = ConfirmUserGenderFragment.DEFAULT_VALUE;
                j_2.f(genderClickAction, "$tmp0");
                // The clicked view is forwarded to the target's invoke method. Apart from kind 0,
                // this is the only branch that passes the view on.
                genderClickAction.invoke(view);
                return;
            case 26:
                ConfirmUserIdentityCheckFragment identityCheckFragment = (ConfirmUserIdentityCheckFragment) target;
                sq.k_2<Object>[] identityCheckProperties = ConfirmUserIdentityCheckFragment.BINDING_PROPERTIES;
                j_2.f(identityCheckFragment, "this$0");
                // The identity check screen's button calls submit on its view model and does
                // nothing else.
                identityCheckFragment.getViewModel().submit();
                return;
            case 27:
                EmailFragment emailFragment = (EmailFragment) target;
                sq.k_2<Object>[] emailProperties = EmailFragment.bindingProperties;
                j_2.f(emailFragment, "this$0");
                // The email screen's next button calls onNext on its view model and does nothing
                // else.
                emailFragment.getViewModel().onNext();
                return;
            case 28:
                MedicareFragment medicareFragment = (MedicareFragment) target;
                int medicarePosition = MedicareFragment.INITIAL_POSITION;
                j_2.f(medicareFragment, "this$0");
                // Validation and navigation for the Medicare form are left to the fragment's
                // navigateIfValid.
                medicareFragment.navigateIfValid();
                return;
            default:
                // Catches every kind not matched above, so the target must be a PassportFragment
                // for any kind outside 0 to 28.
                PassportFragment passportFragment = (PassportFragment) target;
                int passportPosition = PassportFragment.INITIAL_POSITION;
                j_2.f(passportFragment, "this$0");
                ConfirmUserViewModel confirmUserViewModel = (ConfirmUserViewModel) passportFragment.viewModel.getValue();
                // Both the passport number and the expiry date must be valid; if either one fails,
                // the click does nothing.
                if (confirmUserViewModel.passportNumberField.isValid() && confirmUserViewModel.passportExpiryDateField.isValid()) {
                    isValid = true;
                } else {
                    isValid = false;
                }
                if (isValid) {
                    // Navigates with the openConfirmUserIdentityCheckFragment id, passing null for
                    // both remaining arguments.
                    lq.e0_2.V0(passportFragment).i(R.id.openConfirmUserIdentityCheckFragment, null, null);
                    return;
                }
                return;
        }
    }
}
