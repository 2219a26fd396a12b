/*
 * Routes LiveData changes to one of two observer bodies, chosen by kind, using the three values
 * captured at construction. Kind 0 runs when the email-confirmed flag changes. It combines that
 * flag with the mobile and credit-card flags into a score and writes the score to a
 * MediatorLiveData only when it differs. Any other kind handles plan submit state on the plan
 * summary screen. Idle opens the success screen with the plan details and finishes the activity,
 * Failed shows a request error with retry and contact actions, and Loading and ThreeDSecure change
 * nothing.
 */
package app.di2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import api.AddressDetailsState;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity;
import com.evnoto.openpay.presentation.instore.SuccessPlanCreationActivity;
import app.data.PlanDetails;
import app.di3.RequestErrorKt;
import kotlin.jvm.internal.Intrinsics;
import app.plan.ForterDeclinedDialogAction;
import app.plan.PlanSetupViewModel;
import app.plan.PlanSummaryContactListener;
import app.plan.PlanSummaryRefreshAction;
import ui.VisibilityBindingAdapter;

public final class PlanStateObserver implements Observer {

    // Selects which observer body runs; source, extra and target are the values that body captured.
    public final int kind;
    public final Object source;
    public final Object extra;
    public final Object target;

    /**
     * Callers must pass source, extra and target with exactly the types the chosen branch casts
     * them to; a mismatch is not caught here but surfaces as a ClassCastException the first time
     * onChanged runs.
     */
    public PlanStateObserver(int kind, Object source, Object extra, Object target) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void onChanged(Object newValue) {
        switch (this.kind) {
            case 0:
                LiveData isMobileVerified = (MutableLiveData) this.source;
                LiveData hasLinkedCreditCard = (MutableLiveData) this.extra;
                MediatorLiveData mediator = (MediatorLiveData) this.target;
                // Only the email flag arrives as newValue; the mobile and credit-card flags are
                // read as the current values of their LiveData, so a null or non-TRUE value there
                // counts as false.
                Boolean emailConfirmed = (Boolean) newValue;
                Intrinsics.checkNotNullParameter(isMobileVerified, "$isMobileVerified");
                Intrinsics.checkNotNullParameter(hasLinkedCreditCard, "$hasLinkedCreditCard");
                Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                boolean mobileVerified = Intrinsics.areEqual(isMobileVerified.getValue(), Boolean.TRUE);
                boolean creditCardLinked = Intrinsics.areEqual(hasLinkedCreditCard.getValue(), Boolean.TRUE);
                // A null email emission fails here with an exception instead of being treated as
                // false.
                Intrinsics.checkNotNullExpressionValue(emailConfirmed, "it");
                Integer score = AppModules.calculateScore(mobileVerified, creditCardLinked, emailConfirmed.booleanValue());
                // An equal score leaves the mediator untouched, so its own observers are not
                // notified again for a value they already have.
                if (!Intrinsics.areEqual(mediator.getValue(), score)) {
                    mediator.setValue(score);
                    return;
                }
                return;
            default:
                PlanSummaryActivity activity = (PlanSummaryActivity) this.source;
                String userName = (String) this.extra;
                View view = (View) this.target;
                PlanSetupViewModel.SubmitState submitState = (PlanSetupViewModel.SubmitState) newValue;
                int defaultIndex = PlanSummaryActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(userName, "$userName");
                Intrinsics.checkNotNullParameter(view, "$view");
                // Idle forwards the current plan form to the success screen; the plan form must
                // already hold a value when this state arrives.
                if (submitState instanceof PlanSetupViewModel.SubmitState.Idle) {
                    PlanDetails value = activity.getViewModel().planForm.getValue();
                    // With no plan form there is nothing to hand on, so the user gets a toast and
                    // the summary activity stays open.
                    if (value == null) {
                        String string = activity.getString(R.string.plan_is_not_ready);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plan_is_not_ready)");
                        VisibilityBindingAdapter.showToast(activity, string);
                        return;
                    }
                    String finalPayment = activity.getViewModel().firstPaymentDateText.getValue();
                    String userEmail = activity.getViewModel().userName;
                    // firstName carries the captured userName, while userEmail comes from the view
                    // model's userName field; finalPayment is the first-payment-date text and may
                    // be null if that LiveData has no value yet.
                    Intent intent = new Intent(activity, SuccessPlanCreationActivity.class).putExtra("appPlan", value).putExtra("firstName", userName).putExtra("userEmail", userEmail).putExtra("finalPayment", finalPayment);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SuccessP…PARAM_NAME, finalPayment)");
                    activity.startActivity(intent.addFlags(33554432));
                    // Finishing after the start removes the summary screen from the back stack, so
                    // back navigation from the success screen does not return to it.
                    activity.finish();
                    return;
                } else if (submitState instanceof PlanSetupViewModel.SubmitState.Failed) {
                    AddressDetailsState addressDetailsState = ((PlanSetupViewModel.SubmitState.Failed) submitState).error;
                    PlanSummaryContactListener planSummaryContactListener = new PlanSummaryContactListener(activity);
                    ((RequestErrorKt) activity.serviceLazy.getValue()).getClass();
                    // The refresh action is the retry path, and the second action receives the
                    // same error and view plus a contact listener bound to this activity.
                    RequestErrorKt.showRequestError(addressDetailsState, view, new PlanSummaryRefreshAction(activity), new ForterDeclinedDialogAction(addressDetailsState, view, planSummaryContactListener));
                    return;
                } else if (Intrinsics.areEqual(submitState, PlanSetupViewModel.SubmitState.Loading.INSTANCE)) {
                    return;
                } else {
                    if (submitState instanceof PlanSetupViewModel.SubmitState.ThreeDSecure) {
                        return;
                    }
                    return;
                }
        }
    }
}
