/*
 * Routes one click to one of thirty behaviours chosen by kind: cases 0 to 28 each have a branch,
 * and every other value falls into the final branch. The constructor only stores the kind and the
 * target; at click time the branch casts target to the type it expects and calls that screen, its
 * view model, its navigator or a stored function. Nothing carries over between clicks, because the
 * two locals at the top of onClick are reused scratch space inside a single call. Callers must
 * pair each kind with a target of the matching type, or the cast fails on the first click.
 */
package app.clicks;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.google.android.material.datepicker.u_2;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity;
import com.evnoto.openpay.presentation.lock.LockActivity;
import com.evnoto.openpay.presentation.newonboarding.captureidentityinfo.CaptureIdentityInfoActivity;
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity;
import com.evnoto.openpay.presentation.newonboarding.signup.CreatePasswordFragment;
import com.evnoto.openpay.presentation.newprofile.NewProfileActivity;
import com.evnoto.openpay.presentation.newprofile.SecurityActivity;
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressCheckFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressSelectFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserBirthdayFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserGenderFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.FailedUserIdentityCheckActivity;
import com.evnoto.openpay.presentation.onboarding.confirmuser.SelectIDFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.VerificationSuccessfulActivity;
import com.evnoto.openpay.presentation.onboarding.creditcard.BillingAddressFragment;
import com.evnoto.openpay.presentation.onboarding.creditcard.CardLinkedFragment;
import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.account3.AddressLocationDetails;
import app.address.AddressEditFallback;
import app.address.AddressEditFunction;
import app.address.AddressEditNavigation;
import app.address.AddressEditViewModel;
import app.address.AddressSearchViewModel;
import app.address.AddressVerificationFragment;
import app.address.ConfirmAddressViewModel;
import app.address.ConfirmUserAddressEditFragment2;
import app.address.ConfirmUserAddressFragment2;
import app.address2.AddressEditType;
import app.analytics2.ForterTracker;
import app.billing.BillingAddressViewModel;
import app.obdaren.ObdaRenFragment;
import app.obdaren.ObdaRenViewModel;
import app.obdaren.DatePickerState;
import app.config2.Region;
import app.confirmuser.AddressSelectState;
import app.ui.confirmuser.BirthdayDateListener;
import app.contact.ContactUsDialogFragment;
import app.contact.ContactUsViewModel;
import app.di3.NavigationAction;
import app.home.BottomNavigationFragment;
import app.identity.ConfirmYourIdentityFragment;
import app.payment2.IdentityDocumentType;
import app.inappmessage.InAppMessageClickListener;
import app.lambdas.AddressSaveStep;
import app.links.EmailAction;
import app.login.LoginExistingUserFragment;
import onboarding2.ShowAddressStateAction;
import app.onboarding.email.LogoutDialogConfirmListener;
import app.plan.ApplyForBalanceCloseListener;
import app.profile.SecurityOptionItem;
import app.remoteconfig.RemoteConfigRepository;
import app.signup.CreatePasswordErrorHandler;
import app.signup.CreatePasswordSubmitAction;
import app.signup.CreatePasswordViewModel;
import app.signup.PasswordMismatchAction;
import app.signup.handlers.PasswordMismatchHandler;
import app.steps.Steps;
import app.onboarding3.Tab;
import app.ui.VisibilityBindingAdapter;
import app.update.UpdateStatusMapper;
import app.util.DateTimeUtil;
import app.web.ActivityUtils;
import databinding.DatePickerBinder;
import dialog.LargeDialog;
import identitycheck.FailedIdentityCheckFragment;
import preapproval.AddressDetailsViewModel;
import preapproval.AddressUpToDateFragment;
import preapproval.EnterAmountFragment;
import preapproval.EnterAmountViewModel;
import preapproval.PreapprovalAmountNavigation;
import presentation.biometricsetting.BiometricSettingNavigation;

/**
 * Click listener shared by many screens; {@code kind} selects which screen's action runs.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; values 0 to 28 match a case, and any other value, including 29
     * or a negative number, runs the EnterAmountFragment branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind, for example
     * ContactUsDialogFragment for kind 1 or a Function1 for kind 21, and a null target fails the
     * not-null check inside the branch.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong kind and target pairing only shows up as a
     * ClassCastException when the view is clicked.
     */
    public ClickListener(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case ends in return or break, so exactly one branch runs per click; only kind 21 uses
     * the clicked view, and the others ignore it.
     */
    @Override
    public final void onClick(final View view) {
        // Shared scratch value: kind 9 keeps the fragment found in its search (or null), and kinds
        // 10 and 20 keep a parsed date, today, or the failure value from the catch block.
        Object newValue;
        // Only kind 14 assigns this, and it holds the checkbox's checked state rather than any
        // view's visibility.
        boolean isVisible;

        switch (kind) {
            case 0:
                // Kind 0: the holder carries the message, the listener to notify, the message
                // context and the message view, and all of them are read from it on each click.
                final InAppMessageHolder inAppMessageHolder = (InAppMessageHolder) target;
                final IInAppMessage message = inAppMessageHolder.message;
                // An immersive message that has buttons ignores clicks on its body, so the
                // listener is not called; an immersive message without buttons, or any
                // non-immersive message, reaches the listener.
                if (message instanceof IInAppMessageImmersive) {
                    if (((IInAppMessageImmersive) message).getMessageButtons().isEmpty()) {
                        final InAppMessageClickListener handler = (InAppMessageClickListener) inAppMessageHolder.listener;
                        final MessageContext context = inAppMessageHolder.messageContext;
                        final View view2 = inAppMessageHolder.view;
                        final IInAppMessage message2 = inAppMessageHolder.message;
                        handler.onClicked(context, view2, message2);
                    }
                } else {
                    final InAppMessageClickListener handler2 = (InAppMessageClickListener) inAppMessageHolder.listener;
                    final MessageContext context2 = inAppMessageHolder.messageContext;
                    final View view3 = inAppMessageHolder.view;
                    handler2.onClicked(context2, view3, message);
                }
                return;
            case 1:
                // Kind 1 records the email tap on the view model's tracker before it navigates to
                // an EmailAction, so the tracking runs even if the navigation does nothing.
                final ContactUsDialogFragment contactUsDialogFragment = (ContactUsDialogFragment) target;
                ContactUsDialogFragment.Companion companion = ContactUsDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(contactUsDialogFragment, "this$0");
                final ContactUsViewModel contactUsViewModel = (ContactUsViewModel) contactUsDialogFragment.viewModel.getValue();
                contactUsViewModel.emailTracker.track();
                contactUsViewModel.navigator.navigate(new EmailAction("support@company.example"));
                return;
            case 2:
                // Kind 2 opens address editing with the view model's own flowType and its current
                // address location, unlike kind 28, which uses a fixed edit type.
                final ConfirmUserAddressFragment2 confirmUserAddressFragment2 = (ConfirmUserAddressFragment2) target;
                ConfirmUserAddressFragment2.Companion companion2 = ConfirmUserAddressFragment2.Companion;
                Intrinsics.checkNotNullParameter(confirmUserAddressFragment2, "this$0");
                final ConfirmAddressViewModel viewModel = confirmUserAddressFragment2.getViewModel();
                AddressEditNavigation addressEditNavigation = new AddressEditNavigation(viewModel.flowType, viewModel.addressDetails.location);
                viewModel.navigator.navigate(addressEditNavigation);
                return;
            case 3:
                // Kind 3 saves the edited address only when every form field is complete; an
                // incomplete form makes the click do nothing.
                final ConfirmUserAddressEditFragment2 confirmUserAddressEditFragment2 = (ConfirmUserAddressEditFragment2) target;
                ConfirmUserAddressEditFragment2.Companion companion3 = ConfirmUserAddressEditFragment2.Companion;
                Intrinsics.checkNotNullParameter(confirmUserAddressEditFragment2, "this$0");
                final AddressEditViewModel viewModel2 = confirmUserAddressEditFragment2.getViewModel();
                if (viewModel2.formFields.isComplete()) {
                    final AddressLocationDetails details = viewModel2.formFields.getDetails();
                    // The details are sent to verifyAddress, and the result is passed into np.g
                    // with AddressEditFunction variant 0, then into np.d_2 with
                    // AddressEditFallback; each of these wrappers receives the same view model.
                    final ap.q_2 i = viewModel2.searchInteractor.verifyAddress(details).i(bp.a_2.a());
                    final AddressEditFunction addressEditFunction = new AddressEditFunction(viewModel2, 0);
                    final np.g singleMap = new np.g<>(i, addressEditFunction);
                    final AddressEditFallback addressEditFallback = new AddressEditFallback(viewModel2, 0);
                    final ap.q_2 onErrorResume = new np.d_2<>(singleMap, addressEditFallback);
                    final AddressSaveStep addressSaveStep = new AddressSaveStep(4, viewModel2, details);
                    final AddressEditFunction addressEditFunction2 = new AddressEditFunction(viewModel2, 1);
                    // AddressSaveStep is given step number 4, the view model and the same details
                    // object that was verified, so the save uses exactly the values that went
                    // through verification.
                    final hp.e_2 disposable = new hp.e_2<>(addressSaveStep, addressEditFunction2);
                    // The chain is started with this disposable, and the disposable is then added
                    // to the view model's disposables collection together with its other
                    // subscriptions.
                    onErrorResume.a(disposable);
                    VisibilityBindingAdapter.addTo(disposable, viewModel2.disposables);
                }
                return;
            case 4:
                // Kind 4 acts only when the flow type is PREAPPROVAL_ADD_PREVIOUS_ADDRESS; in
                // every other flow the click has no effect.
                final AddressVerificationFragment addressVerificationFragment = (AddressVerificationFragment) target;
                AddressVerificationFragment.Companion companion4 = AddressVerificationFragment.Companion;
                Intrinsics.checkNotNullParameter(addressVerificationFragment, "this$0");
                final AddressSearchViewModel viewModel3 = addressVerificationFragment.getViewModel();
                if (viewModel3.flowType == AddressEditType.PREAPPROVAL_ADD_PREVIOUS_ADDRESS) {
                    viewModel3.navigator.navigate(new BiometricSettingNavigation(6));
                }
                return;
            case 5:
                // Kind 5 is the dialog's button, and both the action and the cancel flag come from
                // the dialog's config.
                final LargeDialog largeDialog = (LargeDialog) target;
                KProperty<Object>[] properties = LargeDialog.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(largeDialog, "this$0");
                final LargeDialog.Action action = largeDialog.config.action;
                // The action is optional; a null action skips straight to the cancel check.
                if (action != null) {
                    action.invoke();
                }
                // The action runs before the dialog is cancelled, and a dialog that is not
                // cancelable stays open after its action has run.
                if (largeDialog.config.cancelable) {
                    largeDialog.cancel();
                }
                return;
            case 6:
                // Kind 6 is the toolbar's navigation button and behaves like the system back
                // button on the host activity.
                final ComponentActivity appCompatActivity = (AppCompatActivity) target;
                Intrinsics.checkNotNullParameter(appCompatActivity, "$this_setupToolbar");
                appCompatActivity.onBackPressed();
                return;
            case 7:
                // Kind 7 asks the user to confirm cancelling the plan;
                // ApplyForBalanceCloseListener holds the activity and is called from the confirm
                // dialog, not on this click.
                final ApplyForBalanceActivity applyForBalanceActivity = (ApplyForBalanceActivity) target;
                int stable7 = ApplyForBalanceActivity.$stable;
                Intrinsics.checkNotNullParameter(applyForBalanceActivity, "this$0");
                VisibilityBindingAdapter.showConfirmDialog(applyForBalanceActivity, R.string.cancel_plan_dialog_title, R.string.cancel_plan_dialog_description, true, new ApplyForBalanceCloseListener(applyForBalanceActivity));
                return;
            case 8:
                // Kind 8 closes the lock screen through its view model's navigator rather than by
                // finishing the activity directly.
                final LockActivity lockActivity = (LockActivity) target;
                int stable8 = LockActivity.$stable;
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                lockActivity.getViewModel().navigator.dismiss();
                return;
            case 9:
                // Kind 9 finishes the whole activity when a failed-identity screen is showing, and
                // otherwise steps back one level.
                final CaptureIdentityInfoActivity captureIdentityInfoActivity = (CaptureIdentityInfoActivity) target;
                int stable9 = CaptureIdentityInfoActivity.$stable;
                Intrinsics.checkNotNullParameter(captureIdentityInfoActivity, "this$0");
                final List<Fragment> identityFragments = captureIdentityInfoActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(identityFragments, "supportFragmentManager.fragments");
                final Iterator<Fragment> iterator = identityFragments.iterator();
                // Returns the first FailedIdentityCheckFragment in the list; when none matches,
                // the loop leaves null.
                while (true) {
                    if (!iterator.hasNext()) {
                        newValue = null;
                        break;
                    }
                    newValue = iterator.next();
                    if (newValue instanceof FailedIdentityCheckFragment) {
                        break;
                    }
                }
                final Fragment fragment = (Fragment) newValue;
                // A null fragment compares unequal to true, so both a missing fragment and a
                // hidden one take the back-press path.
                if (Intrinsics.areEqual((fragment != null) ? Boolean.valueOf(fragment.isVisible()) : null, true)) {
                    captureIdentityInfoActivity.finish();
                }
                else {
                    captureIdentityInfoActivity.onBackPressed();
                }
                return;
            case 10:
                // Kind 10 opens the birthday picker state starting at the date already typed in.
                final ObdaRenFragment obdaRenFragment = (ObdaRenFragment) target;
                ObdaRenFragment.Companion companion7 = ObdaRenFragment.Companion;
                Intrinsics.checkNotNullParameter(obdaRenFragment, "this$0");
                final ObdaRenViewModel viewModel4 = obdaRenFragment.getViewModel();
                final LocalDate today = viewModel4.userBirthdayValidator.today();
                // Parsed birthday, capped at today; today again when parsing fails
                try {
                    final DateTimeUtil dateTimeUtil = viewModel4.dateTimeUtil;
                    String s;
                    // A missing input becomes the empty string, which cannot parse and so ends in
                    // the catch block, giving today.
                    if ((s = viewModel4.dateOfBirthInput.input.liveData.getValue()) == null) {
                        s = "";
                    }
                    // With the pattern shown, the input "Mar 05 1990" becomes 1990-03-05; an input
                    // such as "Jan 01 2999" parses but is later than today, so today is used
                    // instead.
                    final LocalDate localDate = LocalDate.from(dateTimeUtil.parse(s, "MMM dd yyyy"));
                    newValue = localDate;
                    Intrinsics.checkNotNullExpressionValue(newValue, "from(temporalAccessor)");
                    if (localDate.isAfter(today)) {
                        newValue = today;
                    }
                }
                catch (Throwable t) {
                    // Any throwable from parsing is turned into a value by px.e_2.J, and the next
                    // line treats a Result.Failure value as "use today".
                    newValue = px.e_2.J(t);
                }
                // DatePickerState receives the chosen start date and today, and
                // DatePickerBinder.instance is the second argument to setState.
                viewModel4.setState(new DatePickerState((LocalDate) (newValue instanceof Result.Failure ? today : newValue), today), DatePickerBinder.instance);
                return;
            case 11:
                // Kind 11 navigates to ShowAddressStateAction with 0 and true through the view
                // model's live navigator.
                final ConfirmYourIdentityFragment confirmYourIdentityFragment = (ConfirmYourIdentityFragment) target;
                ConfirmYourIdentityFragment.Companion companion8 = ConfirmYourIdentityFragment.Companion;
                Intrinsics.checkNotNullParameter(confirmYourIdentityFragment, "this$0");
                confirmYourIdentityFragment.getViewModel().liveNavigator.navigate(new ShowAddressStateAction(0, true));
                return;
            case 12:
                // Kind 12 asks before logging out only on one particular step; every other case is
                // an ordinary back press.
                final EmailActivity emailActivity = (EmailActivity) target;
                int stable12 = EmailActivity.$stable;
                Intrinsics.checkNotNullParameter(emailActivity, "this$0");
                // The STEP extra must equal the name Steps gives to step 4; a missing extra is
                // null and never equal, so it counts as a different step.
                if (Intrinsics.areEqual(emailActivity.getIntent().getStringExtra("STEP"), Steps.toStepName(4))) {
                    final List<Fragment> fragments = emailActivity.getSupportFragmentManager().getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                    // Only when the fragment chosen from the list by zp.z_2.Z2 is
                    // LoginExistingUserFragment does the confirmation dialog appear; any other
                    // fragment goes back.
                    if ((Fragment) zp.z_2.Z2(fragments) instanceof LoginExistingUserFragment) {
                        final Integer titleRes = R.string.empty;
                        final String logoutMessage = emailActivity.getString(R.string.confirmation_message_logout);
                        Intrinsics.checkNotNullExpressionValue(logoutMessage, "getString(R.string.confirmation_message_logout)");
                        // The dialog uses an empty title string resource with the logout
                        // confirmation text, and LogoutDialogConfirmListener is given the activity
                        // for the confirm button.
                        VisibilityBindingAdapter.showDialog(emailActivity, titleRes, logoutMessage, true, new LogoutDialogConfirmListener(emailActivity), false, 0, 96);
                    }
                    else {
                        emailActivity.onBackPressed();
                    }
                }
                else {
                    emailActivity.onBackPressed();
                }
                return;
            case 13:
                // Kind 13 sends a back press to the activity that hosts the failed-identity
                // fragment.
                final Fragment fragment2 = (FailedIdentityCheckFragment) target;
                FailedIdentityCheckFragment.Companion companion10 = FailedIdentityCheckFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.requireActivity().onBackPressed();
                return;
            case 14:
                // Kind 14 submits a new password, and only after both fields pass validation.
                final CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) target;
                CreatePasswordFragment.Companion companion11 = CreatePasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(createPasswordFragment, "this$0");
                final CreatePasswordViewModel viewModel5 = createPasswordFragment.getViewModel();
                // The checkbox is read when the button is clicked, before validation, and is later
                // passed to the submit action.
                isVisible = createPasswordFragment.getBinding().checkbox.isChecked();
                // When either field is invalid the click does nothing, and no mismatch message is
                // shown.
                if (viewModel5.password.isValid() && viewModel5.confirmPassword.isValid()) {
                    String value = viewModel5.password.liveData.getValue();
                    if (value == null) {
                        value = "";
                    }
                    String value2 = viewModel5.confirmPassword.liveData.getValue();
                    if (value2 == null) {
                        value2 = "";
                    }
                    // Null values were replaced with empty strings above, but both fields are
                    // valid here, so the comparison is between the two entered strings; for
                    // example "abc123" and "abc124" differ and lead to the mismatch branch.
                    if (value.contentEquals(value2)) {
                        // CreatePasswordSubmitAction gets the view model and the checkbox state,
                        // and CreatePasswordErrorHandler is passed alongside it to n2.b_2.K0.
                        n2.b_2.K0(px.e_2.g0(viewModel5), new CreatePasswordErrorHandler(viewModel5), 0, new CreatePasswordSubmitAction(viewModel5, isVisible, null), 2);
                    }
                    else {
                        // On mismatch, a PasswordMismatchAction is dispatched with the shared
                        // PasswordMismatchHandler and no submit happens.
                        viewModel5.dispatch(new PasswordMismatchAction(), PasswordMismatchHandler.instance);
                    }
                }
                return;
            case 15:
                // Kind 15 writes HOME into the bottom-navigation state store first and then issues
                // NavigationAction(7), so the stored tab is already HOME when the navigation
                // starts.
                final BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) target;
                BottomNavigationFragment.Companion companion12 = BottomNavigationFragment.Companion;
                Intrinsics.checkNotNullParameter(bottomNavigationFragment, "this$0");
                final UpdateStatusMapper updateStatusMapper = bottomNavigationFragment.getUpdateStatusMapper();
                updateStatusMapper.ephemeralBottomNavigationStateStore.set(Tab.HOME);
                updateStatusMapper.liveNavigator.navigate(new NavigationAction(7));
                return;
            case 16:
                // Kind 16 closes the profile screen through its view model's navigator.
                final NewProfileActivity newProfileActivity = (NewProfileActivity) target;
                int stable16 = NewProfileActivity.$stable;
                Intrinsics.checkNotNullParameter(newProfileActivity, "this$0");
                newProfileActivity.getViewModel().navigator.dismiss();
                return;
            case 17:
                // Kind 17 uses one security option row as its target rather than the activity, and
                // rows without an action ignore the click.
                final SecurityOptionItem securityOptionItem = (SecurityOptionItem) target;
                int stable17 = SecurityActivity.$stable;
                Intrinsics.checkNotNullParameter(securityOptionItem, "$item");
                final Function0<Unit> action2 = securityOptionItem.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return;
            case 18:
                // Kind 18 asks the view model to load its DVS flag; the result is handled inside
                // the view model.
                final ConfirmUserAddressCheckFragment confirmUserAddressCheckFragment = (ConfirmUserAddressCheckFragment) target;
                KProperty<Object>[] checkProperties = ConfirmUserAddressCheckFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(confirmUserAddressCheckFragment, "this$0");
                confirmUserAddressCheckFragment.getViewModel().loadDvsFlag();
                return;
            case 19:
                // Kind 19 confirms the address currently entered on the select screen.
                final ConfirmUserAddressSelectFragment confirmUserAddressSelectFragment = (ConfirmUserAddressSelectFragment) target;
                KProperty<Object>[] delegatedProperties = ConfirmUserAddressSelectFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(confirmUserAddressSelectFragment, "this$0");
                final BaseConfirmUserViewModel viewModel6 = confirmUserAddressSelectFragment.getViewModel();
                final AddressLocationDetails buildAddressDetails = viewModel6.buildAddressDetails();
                // The newly built details are stored in addressDetails and that same object is
                // passed to the listener, so both hold the same address.
                viewModel6.addressSelectedListener.onAddressSelected(viewModel6.addressDetails = buildAddressDetails);
                // prideLio is cleared after the listener call and before the view state changes to
                // AddressSelectState(0).
                viewModel6.prideLio = null;
                viewModel6.viewState.setValue(new AddressSelectState(0));
                return;
            case 20:
                // Kind 20 opens a real date picker dialog, choosing the start date in the same way
                // as kind 10.
                final ConfirmUserBirthdayFragment confirmUserBirthdayFragment = (ConfirmUserBirthdayFragment) target;
                KProperty<Object>[] bindingProperties = ConfirmUserBirthdayFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(confirmUserBirthdayFragment, "this$0");
                final BaseConfirmUserViewModel viewModel7 = (ConfirmUserViewModel) confirmUserBirthdayFragment.viewModel.getValue();
                final LocalDate today2 = viewModel7.todayProvider.today();
                // Parsed birthday, capped at today; today again when parsing fails
                try {
                    final DateTimeUtil dateTimeUtil2 = viewModel7.dateTimeUtil;
                    String s2;
                    if ((s2 = viewModel7.dateOfBirthInput.input.liveData.getValue()) == null) {
                        s2 = "";
                    }
                    final LocalDate localDate2 = LocalDate.from(dateTimeUtil2.parse(s2, "MMM dd yyyy"));
                    newValue = localDate2;
                    Intrinsics.checkNotNullExpressionValue(newValue, "from(temporalAccessor)");
                    if (localDate2.isAfter(today2)) {
                        newValue = today2;
                    }
                }
                catch (Throwable t2) {
                    newValue = px.e_2.J(t2);
                }
                // A failure value from the catch block becomes today; otherwise the parsed date is
                // used, already capped at today.
                final LocalDate localDate3 = (LocalDate) (!(newValue instanceof Result.Failure) ? newValue : today2);
                // The picker gets the start date, null, and a fresh reading of today from the view
                // model's todayProvider as its third argument.
                final u_2 datePicker = VisibilityBindingAdapter.buildDatePicker(localDate3, null, ((ConfirmUserViewModel) confirmUserBirthdayFragment.viewModel.getValue()).todayProvider.today());
                final BirthdayDateListener birthdayDateListener = new BirthdayDateListener(confirmUserBirthdayFragment);
                // BirthdayDateListener is added to datePicker.q before the picker is shown, so it
                // is in place before the user can pick a date.
                datePicker.q.add(birthdayDateListener);
                // The picker is attached to the fragment's child fragment manager under the tag
                // birthday_date_picker.
                datePicker.i(confirmUserBirthdayFragment.getChildFragmentManager(), "birthday_date_picker");
                return;
            case 21:
                // Kind 21 calls the stored one-argument function with the clicked view; this is
                // the only branch that uses the view.
                final Function1 oneArgFunction = (Function1) target;
                int stable21 = ConfirmUserGenderFragment.$stable;
                Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(view);
                return;
            case 22:
                // Kind 22 chooses where to send a user who failed identity checks based on the
                // current region.
                final FailedUserIdentityCheckActivity failedUserIdentityCheckActivity = (FailedUserIdentityCheckActivity) target;
                int stable22 = FailedUserIdentityCheckActivity.$stable;
                Intrinsics.checkNotNullParameter(failedUserIdentityCheckActivity, "this$0");
                final Region region = ((ConfirmUserViewModel) failedUserIdentityCheckActivity.confirmUserViewModel.getValue()).regionAuthority.getRegion();
                // AU opens the URL stored under identityVerificationUrl in remote config; every
                // other region opens the contact dialog instead.
                switch (region) {
                    case AU: {
                        ActivityUtils.openUrl(failedUserIdentityCheckActivity, ((RemoteConfigRepository) failedUserIdentityCheckActivity.configRepository.getValue()).configSource.remoteConfig.getString("identityVerificationUrl"));
                        break;
                    }
                    default: {
                        ContactUsDialogFragment.Companion.getClass();
                        new ContactUsDialogFragment().show(failedUserIdentityCheckActivity.getSupportFragmentManager(), "ContactOpenpayDialogFragment");
                        break;
                    }
                }
                return;
            case 23:
                // Kind 23 records the medical card as the selected ID type before navigating, so
                // the destination screen can read the choice.
                final SelectIDFragment selectIDFragment = (SelectIDFragment) target;
                int stable23 = SelectIDFragment.$stable;
                Intrinsics.checkNotNullParameter(selectIDFragment, "this$0");
                selectIDFragment.getViewModel().selectedIdType.setValue(IdentityDocumentType.MEDICAL_CARD);
                lq.e0_2.V0(selectIDFragment).i(R.id.openMedicareFragment, null, null);
                return;
            case 24:
                // Kind 24 finishes the verification success screen without setting a result.
                final Activity activity = (VerificationSuccessfulActivity) target;
                int stable24 = VerificationSuccessfulActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 25:
                // Kind 25 hands billing address submission to the view model, which validates and
                // saves the address.
                final BillingAddressFragment billingAddressFragment = (BillingAddressFragment) target;
                int stable25 = BillingAddressFragment.$stable;
                Intrinsics.checkNotNullParameter(billingAddressFragment, "this$0");
                ((BillingAddressViewModel) billingAddressFragment.viewModel.getValue()).submit();
                return;
            case 26:
                // Kind 26 closes the host activity with a success result.
                final Fragment fragment3 = (CardLinkedFragment) target;
                int stable26 = CardLinkedFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                final Activity activity2 = fragment3.requireActivity();
                // -1 is Activity.RESULT_OK, so the screen that launched this flow sees the card
                // link as successful.
                activity2.setResult(-1);
                activity2.finish();
                return;
            case 27:
                // Kind 27 records the tap with the tracker before showing the contact dialog.
                final PaymentDetailsActivity paymentDetailsActivity = (PaymentDetailsActivity) target;
                int stable27 = PaymentDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(paymentDetailsActivity, "this$0");
                ForterTracker.trackTap((ForterTracker) paymentDetailsActivity.forterTracker.getValue(), paymentDetailsActivity);
                ContactUsDialogFragment.Companion.getClass();
                // The dialog is a new instance each time and is shown under the tag
                // ContactOpenpayDialogFragment.
                new ContactUsDialogFragment().show(paymentDetailsActivity.getSupportFragmentManager(), "ContactOpenpayDialogFragment");
                return;
            case 28:
                // Kind 28 opens address editing in PREAPPROVAL_UPDATE_PREVIOUS_ADDRESS mode,
                // filled in with the stored previous address.
                final AddressUpToDateFragment addressUpToDateFragment = (AddressUpToDateFragment) target;
                AddressUpToDateFragment.Companion companion23 = AddressUpToDateFragment.Companion;
                Intrinsics.checkNotNullParameter(addressUpToDateFragment, "this$0");
                final AddressDetailsViewModel viewModel8 = addressUpToDateFragment.getViewModel();
                viewModel8.navigator.navigate(new AddressEditNavigation(AddressEditType.PREAPPROVAL_UPDATE_PREVIOUS_ADDRESS, viewModel8.previousAddress));
                return;
            default:
                // Reached for kind 29 and for every kind outside 0 to 28, and the target must be
                // an EnterAmountFragment.
                final EnterAmountFragment enterAmountFragment = (EnterAmountFragment) target;
                EnterAmountFragment.Companion companion24 = EnterAmountFragment.Companion;
                Intrinsics.checkNotNullParameter(enterAmountFragment, "this$0");
                final EnterAmountViewModel viewModel9 = (EnterAmountViewModel) enterAmountFragment.viewModel.getValue();
                // An invalid amount makes the click do nothing; otherwise the text is expected to
                // be non-null, which checkNotNull enforces by throwing.
                if (viewModel9.amountInput.isValid()) {
                    final String s3 = viewModel9.amountInput.liveData.getValue();
                    Intrinsics.checkNotNull(s3);
                    // The amount text goes straight into BigDecimal, so "150.50" becomes 150.50
                    // with its scale kept, and it is sent on together with the view model's
                    // merchant.
                    viewModel9.navigator.navigate(new PreapprovalAmountNavigation(viewModel9.merchant, new BigDecimal(s3)));
                }
        }
    }
}
