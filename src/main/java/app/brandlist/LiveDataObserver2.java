/*
 * Implements one LiveData Observer whose onChanged picks a handler from the integer dest, which is
 * fixed at construction. Values 0 to 13 each select a handler, and any other value selects the
 * payment-flow handler. Each handler casts plan, command and the emitted value to the types it
 * expects, so the caller must pair each dest with matching objects or a ClassCastException
 * follows. The handlers do one of four things: recompute a derived MediatorLiveData value, move a
 * pager, navigate to another screen, or report an error through RequestErrorKt, a dialog or a
 * Snackbar.
 */
package app.brandlist;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.evnoto.openpay.BuildConfig;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.SelectPlanTypeActivity;
import com.evnoto.openpay.presentation.lock.LockActivity;
import com.evnoto.openpay.presentation.onboarding.confirmuser.SignUpUserSuccessActivity;
import com.evnoto.openpay.presentation.onboarding.login.ForgotPasswordFragment;
import com.evnoto.openpay.presentation.onboarding.mobilephone.EnterPhoneFragment;
import com.evnoto.openpay.presentation.profile.AccountActivity;
import com.evnoto.openpay.presentation.profile.RequestUserDeletionActivity;
import com.evnoto.openpay.presentation.promocodes.AddVoucherFragment;
import com.evnoto.openpay.presentation.utils.DateUtils;
import com.evnoto.openpay.presentation.widget.ProgressButton;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.view.PaymentFlowActivity;

import app.databinding.ActivitySelectPlanBinding;
import app.databinding.ConfirmActionBinding;
import app.di3.DisposingViewModel;
import app.di3.RequestErrorKt;
import app.onboarding.EnterPhoneViewModel;
import app.onboarding.RequestSmsCodeAction;
import app.payment2.PaymentInterval;
import app.plan.PlanTypeFragment;
import app.presentation.profile.DeletionConfirmListener;
import app.presentation.profile.DeletionDialogCancelListener;
import app.presentation.profile.RefreshAccountAction;
import app.presentation.profile.RequestUserDeletionViewModel;
import app.presentation.profile.UserProfileViewModel;
import app.promocode.voucher.AddVoucherViewModel;
import app.promocode.voucher.SubmitVoucherAction;
import app.signin.ForgotPasswordAction;
import app.signin.SignInViewModel;
import app.lodging.PlanOption;
import app.lodging.Voucher;
import payments.PastPaymentsFragment;
import payments.PaymentsViewModel;
import payments.UpcomingPaymentsFragment;
import plans.ActivePlansFragment;
import plans.PlansViewModel;

import errors.AddressDetailsState;
import dialogs.VisibilityBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import util.ChallengeParameters;
import util.ViewFinder;
import navigation.NavigationUtils;
import app.ui.confirmuser.ConfirmDetailsViewModel;
import confirmation.RetryAction;
import flow.PaymentResult2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Observer shared by several screens; {@code dest} selects which screen's handling runs.
 */
public final class LiveDataObserver2 implements Observer {
    /**
     * Second object a handler works on; its type depends on dest and can be a binding, a View, a
     * fragment, a view model, ChallengeParameters or a List.
     */
    public final Object command;
    /**
     * Chooses the branch in onChanged and never changes after construction, so one instance always
     * runs the same handler.
     */
    public final int dest;
    /**
     * First object a handler works on, usually the owning activity or fragment; in branch 3 it is
     * a View, and in branches 0, 8 and 11 it is the MediatorLiveData that receives the result.
     */
    public final Object plan;

    /**
     * Puts owner in plan and argument in command, so the caller passes them in the order the
     * chosen branch casts them.
     */
    public LiveDataObserver2(int flowId, Object owner, Object argument) {
        dest = flowId;
        plan = owner;
        command = argument;
    }

    /**
     * Same three fields in a different order: the view model goes to command and the mediator to
     * plan, which is how branches 0, 8 and 11 read them.
     */
    public LiveDataObserver2(DisposingViewModel disposable, MediatorLiveData loadingObs, int notifyer) {
        dest = notifyer;
        command = disposable;
        plan = loadingObs;
    }

    /**
     * Runs on every emitted value. Branches that test the state with instanceof do nothing for a
     * null obj or an unlisted state. Branch 0 throws on a null obj, and the Intrinsics checks
     * throw when plan or command is null.
     */
    @Override
    public final void onChanged(Object obj) {
        // Read once; every comparison below uses this copy of dest.
        int iconResId = dest;
        if (iconResId == 0) {
            // Filter icon, recomputed whenever the applied-filters flag emits, by combining that
            // flag with the current isRefreshing value.
            MutableLiveData<Integer> iconRes = (MediatorLiveData) plan;
            final ExploreViewModel exploreViewModel = (ExploreViewModel) command;
            final Boolean isAppliedFiltersVal = (Boolean) obj;
            Intrinsics.checkNotNullParameter(iconRes, "$this_apply");
            Intrinsics.checkNotNullParameter(exploreViewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(isAppliedFiltersVal, "it");
            boolean isApplied = isAppliedFiltersVal;
            Boolean isRefreshVal = exploreViewModel.isRefreshing.getValue();
            // A refresh flag that has not been set yet counts as not refreshing.
            if (isRefreshVal == null) isRefreshVal = false;
            // Refreshing picks an active icon and otherwise a default one, and an applied filter
            // picks the applied variant of either; for example, refreshing true with isApplied
            // false gives ic_filter_active.
            iconRes.setValue(isRefreshVal ? isApplied ? R.drawable.ic_filter_applied_active : R.drawable.ic_filter_active : isApplied ? R.drawable.ic_filter_applied_default : R.drawable.ic_filter_default);
            return;
        }
        if (iconResId == 1) {
            // Plan selection changed: redraw the plan list, then move the pager to the page whose
            // interval matches.
            SelectPlanTypeActivity this$0 = (SelectPlanTypeActivity) plan;
            ActivitySelectPlanBinding this_with = (ActivitySelectPlanBinding) command;
            final PlanOption paymentResponse = (PlanOption) obj;
            final int i = SelectPlanTypeActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this_with, "$this_with");

            // Rebinds every adapter item before the page changes, so the list reflects the new
            // selection even when no page matches.
            this$0.planAdapter.getValue().notifyDataSetChanged();
            // Select the page whose interval matches the chosen plan, or -1 if none does
            ArrayList fragments = this$0.fragments;
            Iterator iterator = fragments.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                PaymentInterval intervalType = ((PlanTypeFragment) iterator.next()).getIntervalType();
                // A null plan gives a null code, which is still passed to fromApiCode; the result
                // is compared with == by reference, and this lookup is redone on each iteration.
                Integer apiCode = paymentResponse != null ? paymentResponse.getIntervalType() : null;
                if (intervalType == PaymentInterval.Companion.fromApiCode(apiCode)) {
                    break;
                }
                // Counts the fragments already passed, so on a break index is the position of the
                // match in fragments.
                index++;
            }
            this_with.viewPager.setCurrentItem(index);
        } else if (iconResId == 2) {
            // Confirm-details result: Success restarts the task at LockActivity, and Error shows a
            // request error that can be retried.
            SignUpUserSuccessActivity this$02 = (SignUpUserSuccessActivity) plan;
            ConfirmActionBinding binding = (ConfirmActionBinding) command;
            final ConfirmDetailsViewModel.ConfirmDetailsState state = (ConfirmDetailsViewModel.ConfirmDetailsState) obj;
            int i2 = SignUpUserSuccessActivity.defaultValue;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$binding");
            if (state instanceof ConfirmDetailsViewModel.ConfirmDetailsState.Success) {
                // makeRestartActivityTask builds an intent that clears the current task and starts
                // LockActivity as its new root, so back navigation cannot return to this screen;
                // one more flag is added to that intent.
                Intent intent = Intent.makeRestartActivityTask(new ComponentName(this$02, LockActivity.class)).addFlags(65536);
                Intrinsics.checkNotNullExpressionValue(intent, "makeRestartActivityTask(\u2026AG_ACTIVITY_NO_ANIMATION)");
                this$02.startActivity(intent);
            } else if (state instanceof ConfirmDetailsViewModel.ConfirmDetailsState.Error) {
                // The error handler is taken from a lazy holder only when an error arrives.
                RequestErrorKt RequestErrorHandler2 = this$02.flowLogger.getValue();
                AddressDetailsState it = ((ConfirmDetailsViewModel.ConfirmDetailsState.Error) state).error;
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The error is shown against the binding's root view, with RetryAction wrapping
                // this activity as the retry handler.
                RequestErrorKt.showRequestError(RequestErrorHandler2, it, root, new RetryAction(this$02), 8);
            }
        } else if (iconResId == 3) {
            // Here plan holds the View and command holds the fragment, the reverse of branch 4.
            View view = (View) plan;
            ForgotPasswordFragment this$03 = (ForgotPasswordFragment) command;
            final SignInViewModel.ResetPasswordState state2 = (SignInViewModel.ResetPasswordState) obj;
            int i3 = ForgotPasswordFragment.initialValue;
            Intrinsics.checkNotNullParameter(view, "$view");
            Intrinsics.checkNotNullParameter(this$03, "this$0");

            // Reset-password state: Idle navigates to the new-password destination, and Error
            // shows a request error with ForgotPasswordAction as the retry.
            if (state2 instanceof SignInViewModel.ResetPasswordState.Idle) {
                // The NavController is found from the view, whereas branch 4 finds it from the
                // fragment.
                NavigationUtils.findNavController(view).navigate(R.id.openNewPasswordFragment, null, null);
            } else if (state2 instanceof SignInViewModel.ResetPasswordState.Error) {
                RequestErrorKt RequestErrorHandler3 = this$03.presenter.getValue();
                AddressDetailsState it2 = ((SignInViewModel.ResetPasswordState.Error) state2).error;
                RequestErrorKt.showRequestError(RequestErrorHandler3, it2, view, new ForgotPasswordAction(this$03), 8);
            }
        } else if (iconResId == 4) {
            EnterPhoneFragment this$04 = (EnterPhoneFragment) plan;
            View view2 = (View) command;
            final EnterPhoneViewModel.State state3 = (EnterPhoneViewModel.State) obj;
            int i4 = EnterPhoneFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(this$04, "this$0");
            Intrinsics.checkNotNullParameter(view2, "$view");
            // Phone entry: Idle navigates to SMS code entry; Failure shows a request error whose
            // retry is RequestSmsCodeAction, bound to this fragment.
            if (state3 instanceof EnterPhoneViewModel.State.Idle) {
                ViewFinder.findNavController(this$04).navigate(R.id.openEnterSmsCode, null, null);
            } else if (state3 instanceof EnterPhoneViewModel.State.Failure) {
                RequestErrorKt.showRequestError(this$04.phoneService.getValue(), ((EnterPhoneViewModel.State.Failure) state3).error, view2, new RequestSmsCodeAction(this$04), 8);
                return;
            }

        } else if (iconResId == 5) {
            PastPaymentsFragment this$05 = (PastPaymentsFragment) plan;
            View view3 = (View) command;
            final PaymentsViewModel.PaymentState state4 = (PaymentsViewModel.PaymentState) obj;
            int i5 = PastPaymentsFragment.defaultCode;
            Intrinsics.checkNotNullParameter(this$05, "this$0");
            Intrinsics.checkNotNullParameter(view3, "$view");
            // Past payments handle only ErrorState; any other state leaves the screen as it is.
            if (state4 instanceof PaymentsViewModel.PaymentState.ErrorState) {
                RequestErrorKt RequestErrorHandler4 = this$05.sharedViewModel.getValue();
                AddressDetailsState it3 = ((PaymentsViewModel.PaymentState.ErrorState) state4).error;
                // No retry action is given here, and the last argument is 12, where the branches
                // that pass a retry use 8.
                RequestErrorKt.showRequestError(RequestErrorHandler4, it3, view3, null, 12);
                return;
            }

            return;
        } else if (iconResId == 6) {
            UpcomingPaymentsFragment this$06 = (UpcomingPaymentsFragment) plan;
            View view4 = (View) command;
            final PaymentsViewModel.PaymentState state5 = (PaymentsViewModel.PaymentState) obj;
            int i6 = UpcomingPaymentsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(this$06, "this$0");
            Intrinsics.checkNotNullParameter(view4, "$view");
            // Same handling as branch 5, for upcoming payments, with the handler taken from
            // listService.
            if (state5 instanceof PaymentsViewModel.PaymentState.ErrorState) {
                RequestErrorKt RequestErrorHandler5 = this$06.listService.getValue();
                AddressDetailsState it4 = ((PaymentsViewModel.PaymentState.ErrorState) state5).error;
                RequestErrorKt.showRequestError(RequestErrorHandler5, it4, view4, null, 12);
                return;
            }

            return;
        } else if (iconResId == 7) {
            ActivePlansFragment this$07 = (ActivePlansFragment) plan;
            View view5 = (View) command;
            final PlansViewModel.PlansUiState uiState = (PlansViewModel.PlansUiState) obj;
            int i7 = ActivePlansFragment.defaultValue;
            Intrinsics.checkNotNullParameter(this$07, "this$0");
            Intrinsics.checkNotNullParameter(view5, "$view");
            if (uiState instanceof PlansViewModel.PlansUiState.ErrorState) {
                // An API result error carries its own message, which is shown in a dialog; every
                // other error kind maps to a Snackbar text.
                if (((PlansViewModel.PlansUiState.ErrorState) uiState).error instanceof AddressDetailsState.ApiResultError) {
                    Context requireContext = this$07.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    VisibilityBindingAdapter.showErrorDialog(requireContext, ((AddressDetailsState.ApiResultError) ((PlansViewModel.PlansUiState.ErrorState) uiState).error).message);
                } else {
                    AddressDetailsState p02 = ((PlansViewModel.PlansUiState.ErrorState) uiState).error;

                    // A network failure and a missing connection share one message.
                    boolean z;
                    if (p02 instanceof AddressDetailsState.ApiResultNetworkFailure) {
                        z = true;
                    } else {
                        z = p02 instanceof AddressDetailsState.ApiResultNoInternet;
                    }


                    if (z) {
                        Snackbar.make(view5, (int) R.string.no_internet_error, 0).show();
                    } else if (p02 instanceof AddressDetailsState.ApiResultRequestFailed) {
                        Snackbar.make(view5, (int) R.string.request_failed_try_later, 0).show();
                    } else if (p02 instanceof AddressDetailsState.ApiResultUnknownFailure) {
                        Snackbar.make(view5, (int) R.string.something_went_wrong, 0).show();
                    }
                }
            }
        } else if (iconResId == 8) {
            PlansViewModel this$08 = (PlansViewModel) command;
            MutableLiveData mutableLiveData = (MediatorLiveData) plan;
            PlansViewModel.PlansUiState uiState2 = (PlansViewModel.PlansUiState) obj;
            Intrinsics.checkNotNullParameter(this$08, "this$0");
            Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
            // Merges the latest active-plans state with the newly emitted state through
            // combineStates.
            PlansViewModel.PlansUiState combined = PlansViewModel.combineStates(this$08.activePlansState.getValue(), uiState2);
            // A null merge leaves the mediator's previous value in place, so its observers are not
            // notified.
            if (combined != null) {
                mutableLiveData.setValue(combined);
                return;
            }
            return;
        } else if (iconResId == 9) {
            AccountActivity this$09 = (AccountActivity) plan;
            View view6 = (View) command;
            final UserProfileViewModel.LogoutResult state6 = (UserProfileViewModel.LogoutResult) obj;
            int i8 = AccountActivity.ZERO_VALUE;
            Intrinsics.checkNotNullParameter(this$09, "this$0");
            Intrinsics.checkNotNullParameter(view6, "$view");
            // Logout result: only Failure is handled, with RefreshAccountAction bound to this
            // activity as the retry; any other result does nothing here.
            if (state6 instanceof UserProfileViewModel.LogoutResult.Failure) {
                RequestErrorKt RequestErrorHandler6 = this$09.profileService.getValue();
                AddressDetailsState it5 = ((UserProfileViewModel.LogoutResult.Failure) state6).error;
                RequestErrorKt.showRequestError(RequestErrorHandler6, it5, view6, new RefreshAccountAction(this$09), 8);
                return;
            }

            return;
        } else if (iconResId == 10) {
            RequestUserDeletionActivity this$010 = (RequestUserDeletionActivity) plan;
            View view7 = (View) command;
            final RequestUserDeletionViewModel.DeletionState state7 = (RequestUserDeletionViewModel.DeletionState) obj;
            int i9 = RequestUserDeletionActivity.defaultFlag;
            Intrinsics.checkNotNullParameter(this$010, "this$0");
            Intrinsics.checkNotNullParameter(view7, "$view");
            // Deletion request: Idle shows a confirmation dialog with the success title and
            // description and a cancel listener bound to this activity, while Error shows a
            // request error whose retry is DeletionConfirmListener.
            if (state7 instanceof RequestUserDeletionViewModel.DeletionState.Idle) {
                VisibilityBindingAdapter.showConfirmationDialog(this$010, R.string.deletion_request_successfully_sent_title, R.string.deletion_request_successfully_sent_descriptions, new DeletionDialogCancelListener(this$010), 8);
            } else if (state7 instanceof RequestUserDeletionViewModel.DeletionState.Error) {
                RequestErrorKt.showRequestError(this$010.service.getValue(), ((RequestUserDeletionViewModel.DeletionState.Error) state7).error, view7, new DeletionConfirmListener(this$010), 8);
                return;
            }

        } else if (iconResId == 11) {
            RequestUserDeletionViewModel this$011 = (RequestUserDeletionViewModel) command;
            MutableLiveData mutableLiveData2 = (MediatorLiveData) plan;
            // Button state for the deletion form, recomputed whenever the reason text emits.
            String reason = (String) obj;
            Intrinsics.checkNotNullParameter(this$011, "this$0");
            Intrinsics.checkNotNullParameter(mutableLiveData2, "$this_apply");
            // The current deletion state is read at the moment the reason changes, not observed
            // here, so only a new reason value triggers this recomputation.
            RequestUserDeletionViewModel.DeletionState it6 = this$011.events.getValue();
            // A null or empty reason always gives DISABLED, even while a request is loading.
            // Otherwise, Loading gives LOADING, and any other state, including null, gives
            // ENABLED. For example, reason "x" with events null gives ENABLED.
            mutableLiveData2.setValue(reason == null || reason.length() == 0 ? ProgressButton.ButtonState.DISABLED : it6 instanceof RequestUserDeletionViewModel.DeletionState.Loading ? ProgressButton.ButtonState.LOADING : ProgressButton.ButtonState.ENABLED);
        } else if (iconResId == 12) {
            AddVoucherFragment this$012 = (AddVoucherFragment) plan;
            View view8 = (View) command;
            final AddVoucherViewModel.VoucherState state8 = (AddVoucherViewModel.VoucherState) obj;
            int i10 = AddVoucherFragment.NONE;
            Intrinsics.checkNotNullParameter(this$012, "this$0");
            Intrinsics.checkNotNullParameter(view8, "$view");
            // Voucher result: Success builds an expiry message and navigates to the redeemed
            // screen, and Error shows a request error with SubmitVoucherAction as the retry.
            if (state8 instanceof AddVoucherViewModel.VoucherState.Success) {
                String string = this$012.getResources().getString(R.string.voucher_expires);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.voucher_expires)");
                DateUtils.Formatter formatter = DateUtils.formatter;
                Voucher existingVoucher = ((AddVoucherViewModel.VoucherState.Success) state8).voucher;
                // A missing voucher or missing expiry date becomes an empty string before parsing.
                String expiryDate = existingVoucher != null ? existingVoucher.getExpiryDate() : null;
                // Parses the expiry with a date-time pattern that includes a zone offset, then
                // formats it as day, ordinal text, month and year in BuildConfig.LOCALE.
                String formatDate = formatter.formatWithOrdinal(formatter.parseDate(expiryDate == null ? "" : expiryDate, "yyyy-MM-dd'T'HH:mm:ssZZ"), "d'%s of' MMMM yyyy", BuildConfig.LOCALE);
                MutableLiveData<String> mutableLiveData3 = this$012.getViewModel().message;
                // voucher_expires is used as a format string with one argument, which is filled
                // with the formatted date.
                String format = String.format(string, Arrays.copyOf(new Object[]{formatDate}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // The message is set before navigate is called, so the value is already in place
                // when the redeemed destination opens.
                mutableLiveData3.setValue(format);
                ViewFinder.findNavController(this$012).navigate(R.id.openVoucherRedeemed, null, null);
            } else if (state8 instanceof AddVoucherViewModel.VoucherState.Error) {
                RequestErrorKt RequestErrorHandler7 = this$012.serviceLazy.getValue();
                AddressDetailsState it7 = ((AddVoucherViewModel.VoucherState.Error) state8).error;
                RequestErrorKt.showRequestError(RequestErrorHandler7, it7, view8, new SubmitVoucherAction(this$012), 8);
                return;
            }

        } else if (iconResId == 13) {
            ChallengeActivity this$013 = (ChallengeActivity) plan;
            ChallengeParameters it8 = (ChallengeParameters) command;
            // Passes the stored activity, the parameters and the emitted value, cast to Boolean,
            // straight on to ChallengeActivity.l.
            ChallengeActivity.l(this$013, it8, (Boolean) obj);
        } else {
            // Reached for any dest outside 0 to 13, including negatives; it passes the List in
            // command and the emitted result to PaymentFlowActivity.k.
            PaymentFlowActivity this$014 = (PaymentFlowActivity) plan;
            PaymentFlowActivity.k(this$014, (List) command, (PaymentResult2) obj);
        }
    }
}
