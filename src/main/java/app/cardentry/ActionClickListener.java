/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * an integer action id with the screen or view object it acts on, and onClick switches on that id,
 * casts the target to the matching class and runs that screen's handler. Most branches close an
 * activity, show the support dialog, navigate, or start another activity. The two card branches
 * first check form state in a view model: one submits the card through a chained task, and the
 * other sends the entered card details as a navigation event. The id and target are fixed at
 * construction and must agree, since each branch casts without checking.
 */
package app.cardentry;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.creditcard.WhatsNextFragment;
import com.evnoto.openpay.presentation.onboarding.login.AccountLockedFragment;
import com.evnoto.openpay.presentation.onboarding.login.PasswordUpdatedSuccessfullyFragment;
import com.evnoto.openpay.presentation.payments.SuccessfulPaymentActivity;
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity;
import com.evnoto.openpay.presentation.profile.AboutActivity;
import com.evnoto.openpay.presentation.profile.AccountActivity;
import com.evnoto.openpay.presentation.profile.CardsActivity;
import com.evnoto.openpay.presentation.profile.RequestUserDataActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.time.YearMonth;

import app.address.AddressFlowDestination;
import app.address.AddressFormActions;
import app.address2.AddressEditType;
import app.account3.CardProcessor;
import app.account3.NewCardDetails;
import app.config2.Region;
import app.contact.ContactSupportFragment;
import app.datetime.DateTimeUtil;
import app.navigation.FlowNavigationAction;
import app.onboarding3.NavigationEvent;
import app.payment.billing.BillingAddressFragment2;
import app.payment.billing.BillingAddressViewModel;
import app.payment.billing.BillingCallbacks;
import app.payment.billing.BillingCardMapper;
import app.payment.billing.BillingErrorCallbacks;
import app.payment.billing.LinkBankCardFragment;
import app.payment.billing.LinkBankCardViewModel;
import app.presentation.profile.RequestUserDataViewModel;
import presentation.biometricsetting.BiometricSettingNavigation;
import app.lodging.PlanDetailsResponse;
import app.utils.ActivityUtils;

import preapproval.AddressDetailsViewModel;
import preapproval.AddressUpToDateFragment;
import preapproval.ConfirmNavigationCallback;
import preapproval.PreApprovalConfirmFragment;
import preapproval.PreApprovalConfirmViewModel;
import preapproval.PreApprovalFinishFragment;
import preapproval.PreApprovalHelpFragment;
import preapproval.PreApprovalResultFragment;
import preapproval.events.ConfirmClickedEvent;
import preapproval.events.ConfirmSubmittedEvent;

import rx.SingleTask;
import rx.android.MainThreadScheduler;
import rx.observers.CallbackObserver;
import rx.operators.ErrorHookSingle;
import rx.operators.FinallyHookSingle;
import rx.operators.MapSingle;
import rx.operators.SubscribeHookSingle;

import bindings.VisibilityBindingAdapter;
import nav.NavigationUtils;
import lq.Intrinsics;

/**
 * Holds no state beyond its two final fields, so one instance can be shared by several views that
 * should trigger the same action on the same target.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 to 16 map to specific handlers, and every other
     * value falls into the default branch.
     */
    public final int actionId;
    /**
     * Must be an instance of the class the chosen branch casts to; a mismatch throws
     * ClassCastException only when the view is clicked, not at construction.
     */
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Anything thrown by a branch is passed to rethrow and propagates unchanged, so checked
        // exceptions from the delegated handlers reach the caller without being wrapped.
        try {
            switch (this.actionId) {
                case 0:
                    WhatsNextFragment whatsNextFragment = (WhatsNextFragment) this.target;
                    int i = WhatsNextFragment.DEFAULT_VISIBILITY;
                    Intrinsics.f(whatsNextFragment, "this$0");
                    FragmentActivity requireActivity = whatsNextFragment.requireActivity();
                    // -1 is Activity.RESULT_OK, so the activity that launched this screen sees
                    // success before this one closes.
                    requireActivity.setResult(-1);
                    requireActivity.finish();
                    return;
                case 1:
                    AccountLockedFragment accountLockedFragment = (AccountLockedFragment) this.target;
                    int i2 = AccountLockedFragment.initialValue;
                    Intrinsics.f(accountLockedFragment, "this$0");
                    ContactSupportFragment.Companion.getClass();
                    // Shows the support dialog on the fragment's own manager;
                    // requireFragmentManager throws IllegalStateException if the fragment is no
                    // longer attached.
                    new ContactSupportFragment().show(accountLockedFragment.requireFragmentManager(), "ContactOpenpayDialogFragment");
                    return;
                case 2:
                    PasswordUpdatedSuccessfullyFragment passwordUpdatedSuccessfullyFragment = (PasswordUpdatedSuccessfullyFragment) this.target;
                    int i3 = PasswordUpdatedSuccessfullyFragment.defaultFlag;
                    Intrinsics.f(passwordUpdatedSuccessfullyFragment, "this$0");
                    FragmentActivity requireActivity2 = passwordUpdatedSuccessfullyFragment.requireActivity();
                    Intrinsics.e(requireActivity2, "requireActivity()");
                    // Looks up the NavController hosted in the activity's container view and
                    // follows the backToLoginFragment action with no arguments or options.
                    NavigationUtils.findNavController(requireActivity2, R.id.container).navigate(R.id.backToLoginFragment, null, null);
                    return;
                case 3:
                    SuccessfulPaymentActivity successfulPaymentActivity = (SuccessfulPaymentActivity) this.target;
                    int i4 = SuccessfulPaymentActivity.DEFAULT_VALUE;
                    Intrinsics.f(successfulPaymentActivity, "this$0");
                    // Reports RESULT_OK to the caller before finishing, the same pattern as branch
                    // 0.
                    successfulPaymentActivity.setResult(-1);
                    successfulPaymentActivity.finish();
                    return;
                case 4:
                    BillingAddressFragment2 billingAddressFragment2 = (BillingAddressFragment2) this.target;
                    BillingAddressFragment2.Companion companion = BillingAddressFragment2.Companion;
                    Intrinsics.f(billingAddressFragment2, "this$0");
                    BillingAddressViewModel viewModel = billingAddressFragment2.getViewModel();
                    // An invalid address form makes the click do nothing; no card is created from
                    // here.
                    if (viewModel.addressFormState.isValid()) {
                        // Starts from the interactor's task for the card details already held by
                        // the view model and the address currently in the form.
                        SingleTask single = viewModel.createBankCardInteractor.execute(viewModel.newCardDetails, viewModel.addressFormState.getAddress());
                        BillingCardMapper mapper = new BillingCardMapper(viewModel);
                        // Calling getClass forces a NullPointerException here if the interactor
                        // returned null, before any wrapper is built.
                        single.getClass();
                        // Each wrapper takes the previous one as its source, so the chain follows
                        // construction order: map the result with BillingCardMapper, add the
                        // subscribe hook, observe on MainThreadScheduler, then add the error hook
                        // and the finally hook.
                        MapSingle mapped = new MapSingle<>(single, mapper);
                        BillingCallbacks onSubscribe = new BillingCallbacks(viewModel, 1);
                        SingleTask observed = new SubscribeHookSingle<>(mapped, onSubscribe).observeOn(MainThreadScheduler.get());
                        BillingErrorCallbacks onError = new BillingErrorCallbacks(viewModel, 1);
                        ErrorHookSingle withErrorHook = new ErrorHookSingle<>(observed, onError);
                        AddressFormActions onFinally = new AddressFormActions(viewModel, 5);
                        SingleTask withFinally = new FinallyHookSingle<>(withErrorHook, onFinally);
                        BillingCallbacks onSuccess = new BillingCallbacks(viewModel, 2);
                        BillingErrorCallbacks onFailure = new BillingErrorCallbacks(viewModel, 2);
                        // Final success and failure callbacks, both bound to the same view model
                        // as the hooks above.
                        CallbackObserver observer = new CallbackObserver<>(onSuccess, onFailure);
                        withFinally.subscribe(observer);
                        // Registers the observer in the view model's disposables, so the
                        // subscription is tracked with the view model's other work.
                        VisibilityBindingAdapter.addDisposable(observer, viewModel.disposables);
                    }
                    return;
                case 5:
                    LinkBankCardFragment linkBankCardFragment = (LinkBankCardFragment) this.target;
                    LinkBankCardFragment.Companion companion2 = LinkBankCardFragment.companion;
                    Intrinsics.f(linkBankCardFragment, "this$0");
                    LinkBankCardViewModel linkViewModel = linkBankCardFragment.getViewModel();
                    boolean nameValid = linkViewModel.cardholderNameField.isValid();
                    boolean allValid = true;
                    // All four fields must report valid; if any one fails, the click does nothing.
                    if (!(nameValid && linkViewModel.cardNumberField.isValid() && linkViewModel.expiryDateField.isValid() && linkViewModel.verificationCodeField.isValid())) {
                        allValid = false;
                    }
                    if (allValid) {
                        // Even after validation, each value is checked for null in turn: name,
                        // number, expiry, code, then card icon. The first null throws
                        // IllegalArgumentException with the same message.
                        String str = (String) linkViewModel.cardholderNameField.text.getValue();
                        if (str != null) {
                            String str2 = (String) linkViewModel.cardNumberField.text.getValue();
                            if (str2 != null) {
                                // Strips every space from the formatted card number, e.g. "4242
                                // 4242 4242 4242" becomes "4242424242424242"; no other characters
                                // are removed.
                                StringBuilder sb = new StringBuilder();
                                int length = str2.length();
                                int i5 = 0;
                                while (i5 < length) {
                                    char charAt = str2.charAt(i5);
                                    i5++;
                                    if (!(charAt == ' ')) {
                                        sb.append(charAt);
                                    }
                                }
                                String sb2 = sb.toString();
                                Intrinsics.e(sb2, "filterNotTo(StringBuilder(), predicate).toString()");
                                DateTimeUtil dateTimeUtil = linkViewModel.dateTimeUtil;
                                String str3 = (String) linkViewModel.expiryDateField.text.getValue();
                                if (str3 != null) {
                                    // The expiry text is parsed with a two-digit month then
                                    // two-digit year pattern and narrowed to a YearMonth.
                                    YearMonth from = YearMonth.from(dateTimeUtil.parse(str3, "MMyy"));
                                    Intrinsics.e(from, "from(temporalAccessor)");
                                    String str4 = (String) linkViewModel.verificationCodeField.text.getValue();
                                    if (str4 != null) {
                                        // The card processor comes from the card icon value, so a
                                        // number whose icon was never resolved throws instead of
                                        // being sent.
                                        CardProcessor cardProcessor = (CardProcessor) linkViewModel.cardIcon.getValue();
                                        if (cardProcessor != null) {
                                            // The card is not saved here; the assembled details
                                            // and a flag taken from setAsDefault are sent as a
                                            // navigation event through cardScanner.
                                            linkViewModel.cardScanner.send(new NavigationEvent(new NewCardDetails(str, sb2, from, str4, cardProcessor, Intrinsics.a(linkViewModel.setAsDefault.getValue(), Boolean.TRUE))));
                                            return;
                                        }
                                        throw new IllegalArgumentException("Required value was null.".toString());
                                    }
                                    throw new IllegalArgumentException("Required value was null.".toString());
                                }
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    return;
                case 6:
                    PlanDetailsActivity planDetailsActivity = (PlanDetailsActivity) this.target;
                    int i6 = PlanDetailsActivity.defaultId;
                    Intrinsics.f(planDetailsActivity, "this$0");
                    PlanDetailsResponse details = planDetailsActivity.getPlanViewModel().planDetails.getValue();
                    // Stays 0 when plan details are not loaded or carry no customer card id, so
                    // the cards screen then receives 0 as markDefault.
                    long j = 0;
                    if (details != null) {
                        Long customerCardId = details.getCustomerCardId();
                        if (customerCardId != null) {
                            j = customerCardId.longValue();
                        }
                    }
                    String string = planDetailsActivity.getString(R.string.payments_types_activity_title);
                    Intrinsics.e(string, "getString(R.string.payments_types_activity_title)");
                    String string2 = planDetailsActivity.getString(R.string.payments_types_activity_description);
                    Intrinsics.e(string2, "getString(R.string.payme\u2026pes_activity_description)");
                    // Opens the cards list in selectable mode, with the plan's current card id to
                    // mark as default and the title and description for that screen.
                    Intent putExtra = new Intent(planDetailsActivity, CardsActivity.class).putExtra("selectable", true).putExtra("markDefault", j).putExtra("title", string).putExtra("description", string2);
                    Intrinsics.e(putExtra, "Intent(context, CardsAct\u2026_PARAM_NAME, description)");
                    // Request code 10002 identifies this launch when the chosen card comes back
                    // through onActivityResult.
                    planDetailsActivity.startActivityForResult(putExtra, 10002);
                    return;
                case 7:
                    AddressUpToDateFragment addressUpToDateFragment = (AddressUpToDateFragment) this.target;
                    AddressUpToDateFragment.Companion companion3 = AddressUpToDateFragment.Companion;
                    Intrinsics.f(addressUpToDateFragment, "this$0");
                    AddressDetailsViewModel viewModel2 = addressUpToDateFragment.getViewModel();
                    // A customer with no previous address is sent to add one; otherwise a
                    // different navigation object moves the flow on.
                    if (viewModel2.hasNoPrevious) {
                        viewModel2.detailsState.send(new AddressFlowDestination(AddressEditType.PREAPPROVAL_ADD_PREVIOUS_ADDRESS));
                        return;
                    } else {
                        viewModel2.detailsState.send(new BiometricSettingNavigation(6));
                        return;
                    }
                case 8:
                    PreApprovalConfirmFragment preApprovalConfirmFragment = (PreApprovalConfirmFragment) this.target;
                    PreApprovalConfirmFragment.Companion companion4 = PreApprovalConfirmFragment.Companion;
                    Intrinsics.f(preApprovalConfirmFragment, "this$0");
                    PreApprovalConfirmViewModel viewModel3 = preApprovalConfirmFragment.getViewModel();
                    // The click event is sent before the region check, so it is recorded for every
                    // region, including those with no further action.
                    viewModel3.events.send(new ConfirmClickedEvent());
                    Region region = viewModel3.regionProvider.getRegion();
                    // Enum switch resolved through the generated ordinal mapping
                    switch (PreApprovalConfirmViewModel.WhenMappings.$SwitchMap$app$config$Region[region.ordinal()]) {
                        case 1:
                            // For the region mapped to 1, confirm is not called here; a navigation
                            // action carrying a callback into the view model is sent instead.
                            viewModel3.navigation.send(new FlowNavigationAction(new ConfirmNavigationCallback(viewModel3)));
                            break;
                        case 2:
                        case 3:
                            // Regions mapped to 2 or 3 record a submitted event and then call
                            // confirm at once.
                            viewModel3.events.send(new ConfirmSubmittedEvent());
                            viewModel3.confirm();
                            break;
                        // Any other region does nothing beyond the click event.
                        default:
                            break;
                    }
                    return;
                case 9:
                    PreApprovalResultFragment preApprovalResultFragment = (PreApprovalResultFragment) this.target;
                    PreApprovalResultFragment.Companion companion5 = PreApprovalResultFragment.Companion;
                    Intrinsics.f(preApprovalResultFragment, "this$0");
                    // Both calls use requireActivity, which throws IllegalStateException if the
                    // fragment is detached; RESULT_OK is set before finishing.
                    preApprovalResultFragment.requireActivity().setResult(-1);
                    preApprovalResultFragment.requireActivity().finish();
                    return;
                case 10:
                    PreApprovalFinishFragment preApprovalFinishFragment = (PreApprovalFinishFragment) this.target;
                    PreApprovalFinishFragment.Companion companion6 = PreApprovalFinishFragment.Companion;
                    Intrinsics.f(preApprovalFinishFragment, "this$0");
                    // Unlike branch 9, this uses getActivity and skips finishing when detached,
                    // and sets no result code.
                    FragmentActivity activity = preApprovalFinishFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                case 11:
                    PreApprovalHelpFragment preApprovalHelpFragment = (PreApprovalHelpFragment) this.target;
                    PreApprovalHelpFragment.Companion companion7 = PreApprovalHelpFragment.Companion;
                    Intrinsics.f(preApprovalHelpFragment, "this$0");
                    ContactSupportFragment.Companion.getClass();
                    // Uses the child fragment manager, so the dialog belongs to this fragment
                    // rather than to the hosting activity.
                    new ContactSupportFragment().show(preApprovalHelpFragment.getChildFragmentManager(), "ContactOpenpayDialogFragment");
                    return;
                case 12:
                    AboutActivity aboutActivity = (AboutActivity) this.target;
                    int i7 = AboutActivity.DEFAULT_VALUE;
                    Intrinsics.f(aboutActivity, "this$0");
                    // Opens a fixed terms page as text/html through the platform VIEW action; if
                    // no installed app handles it, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse("https://www.lender.example/au/terms-conditions/"), "text/html");
                    aboutActivity.startActivity(intent);
                    return;
                case 13:
                    AccountActivity accountActivity = (AccountActivity) this.target;
                    int i8 = AccountActivity.ZERO_VALUE;
                    Intrinsics.f(accountActivity, "this$0");
                    String contact = accountActivity.getViewModel().contactInfo.getContact();
                    // A known contact is opened directly; with no contact, the user gets the
                    // support dialog instead.
                    if (contact != null) {
                        ActivityUtils.openContact(accountActivity, contact);
                    } else {
                        ContactSupportFragment.Companion.getClass();
                        new ContactSupportFragment().show(accountActivity.getSupportFragmentManager(), "ContactOpenpayDialogFragment");
                    }
                    return;
                case 14:
                    RequestUserDataActivity requestUserDataActivity = (RequestUserDataActivity) this.target;
                    int i9 = RequestUserDataActivity.defaultFlag;
                    Intrinsics.f(requestUserDataActivity, "this$0");
                    ((RequestUserDataViewModel) requestUserDataActivity.viewModel.getValue()).requestUserData();
                    return;
                case 15:
                    // Branches 15, 16 and default pass the target and the clicked view to a static
                    // member of the library class and add no logic here.
                    ChallengeFragment.i((ChallengeFragment) this.target, view);
                    return;
                case 16:
                    InformationZoneView.b((InformationZoneView) this.target, view);
                    return;
                // Catches every id outside 0 to 16, so an unexpected id is treated as a payment
                // methods adapter and fails with ClassCastException if the target is anything
                // else.
                default:
                    PaymentMethodsAdapter.a((PaymentMethodsAdapter) this.target, view);
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(th), so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
