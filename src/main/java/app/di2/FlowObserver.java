/*
 * Several LiveData observer bodies share one Observer class, and the integer kind fixed at
 * construction chooses which body runs. Kind 0 combines three verification flags into a score held
 * by a MediatorLiveData. Kinds 1 and 2 react to plan-loading states: they open the next screen and
 * finish the current one, or they show a request error with retry actions. Any other kind passes
 * the update to the payment sheet view model. Each body casts its collaborators from the three
 * Object fields, so the constructor arguments must match the types the chosen kind expects.
 */
package app.di2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import api.AddressDetailsState;
import com.evnoto.openpay.BuildConfig;
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity;
import com.evnoto.openpay.presentation.instore.PlanNotReadyActivity;
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity;
import com.evnoto.openpay.presentation.instore.ScanBarcodeActivity;
import com.evnoto.openpay.presentation.instore.SoftCreditCheckActivity;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import app.config2.Region;
import app.di3.RequestErrorKt;
import kotlin.jvm.internal.Intrinsics;
import app.plan.OpenPlanNotReadyAction;
import app.plan.PlanListViewModel;
import app.plan.PlanNotReadyRetryAction;
import app.plan.RetryScanBarcodeAction;

/**
 * The raw Observer type means onChanged receives Object, so type safety depends entirely on the
 * casts inside each case.
 */
public final class FlowObserver implements Observer {

    // Selects which observer body runs; source, extra and target are the values that body captured.
    public final int kind;
    public final Object source;
    public final Object extra;
    public final Object target;

    /**
     * Nothing checks that kind matches the argument types. A mismatch only shows up on the first
     * onChanged call, as a ClassCastException from the casts below.
     */
    public FlowObserver(int kind, Object source, Object extra, Object target) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void onChanged(Object newValue) {
        // Each observed value arrives as Object and is cast for its kind. A value of the wrong
        // type throws rather than being ignored.
        switch (this.kind) {
            case 0:
                LiveData hasLinkedCreditCard = (MutableLiveData) this.source;
                LiveData isEmailConfirmed = (MutableLiveData) this.extra;
                MediatorLiveData mediator = (MediatorLiveData) this.target;
                Boolean mobileVerified = (Boolean) newValue;
                Intrinsics.checkNotNullParameter(hasLinkedCreditCard, "$hasLinkedCreditCard");
                Intrinsics.checkNotNullParameter(isEmailConfirmed, "$isEmailConfirmed");
                Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                // The incoming mobile-verified flag must be non-null, because the Kotlin intrinsic
                // throws on null before any score is computed.
                Intrinsics.checkNotNullExpressionValue(mobileVerified, "it");
                boolean isMobileVerified = mobileVerified.booleanValue();
                Object value = hasLinkedCreditCard.getValue();
                Boolean expected = Boolean.TRUE;
                // The other two flags are read from their LiveData at the moment of this update.
                // Comparing against TRUE with areEqual treats null and false the same way; for
                // example mobile true, card null and email true pass true, false, true.
                Integer score = AppModules.calculateScore(isMobileVerified, Intrinsics.areEqual(value, expected), Intrinsics.areEqual(isEmailConfirmed.getValue(), expected));
                // Writing only on change stops the mediator from re-notifying its own observers
                // with an equal score when the recomputation gives the same Integer as before.
                if (!Intrinsics.areEqual(mediator.getValue(), score)) {
                    mediator.setValue(score);
                    return;
                }
                return;
            case 1:
                // Kind 1 expects the plan-not-ready activity, a non-null first name and the view
                // that is handed to the error display.
                PlanNotReadyActivity activity = (PlanNotReadyActivity) this.source;
                String firstName = (String) this.extra;
                View view = (View) this.target;
                PlanListViewModel.PlansState plansState = (PlanListViewModel.PlansState) newValue;
                int defaultIndex = PlanNotReadyActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(firstName, "$firstName");
                Intrinsics.checkNotNullParameter(view, "$view");
                // On Success, both plan responses and the first name go to the plan summary
                // screen, and then this activity finishes.
                if (plansState instanceof PlanListViewModel.PlansState.Success) {
                    PlanListViewModel.PlansBundle plansBundle = ((PlanListViewModel.PlansState.Success) plansState).plans;
                    Intrinsics.checkNotNullParameter(plansBundle, "plans");
                    Intent intent = new Intent(activity, PlanSummaryActivity.class).putExtra("retailer", plansBundle.retailerPlanTiersResponse).putExtra("lodged", plansBundle.lodgedAppPlansResponse).putExtra("firstName", firstName);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PlanSumm…ME_PARAM_NAME, firstName)");
                    // addFlags returns the same Intent it was called on, so the flag is set on the
                    // intent that is actually started.
                    activity.startActivity(intent.addFlags(33554432));
                    activity.finish();
                } else if (plansState instanceof PlanListViewModel.PlansState.NeedCreditCheck) {
                    Region region = BuildConfig.APP_REGION;
                    Intrinsics.checkNotNullExpressionValue(region, "APP_REGION");
                    // The target screen depends on the build-time region. AU and US send the
                    // legacy lodged plans and the user dashboard to the balance application
                    // screen, while UK sends the lodged plans to the soft credit check.
                    switch (region) {
                        case AU:
                        case US:
                            PlanListViewModel.PlansState.NeedCreditCheck needCheck = (PlanListViewModel.PlansState.NeedCreditCheck) plansState;
                            Intent applyIntent = new Intent(activity, ApplyForBalanceActivity.class).putExtra("lodged_legacy", needCheck.plans.lodgedAppPlansResponse).putExtra("userDashboard", needCheck.userDashboard).putExtra("firstName", firstName);
                            Intrinsics.checkNotNullExpressionValue(applyIntent, "Intent(context, ApplyFor…ME_PARAM_NAME, firstName)");
                            activity.startActivity(applyIntent.addFlags(33554432));
                            break;
                        case UK:
                            Intent checkIntent = new Intent(activity, SoftCreditCheckActivity.class).putExtra("lodged", ((PlanListViewModel.PlansState.NeedCreditCheck) plansState).plans.lodgedAppPlansResponse).putExtra("firstName", firstName);
                            Intrinsics.checkNotNullExpressionValue(checkIntent, "Intent(context, SoftCred…ME_PARAM_NAME, firstName)");
                            activity.startActivity(checkIntent.addFlags(33554432));
                            break;
                        // Any other region starts no screen, yet the activity is still finished
                        // after the switch.
                        default:
                            break;
                    }
                    activity.finish();
                } else if (plansState instanceof PlanListViewModel.PlansState.Error) {
                    AddressDetailsState addressDetailsState = ((PlanListViewModel.PlansState.Error) plansState).error;
                    RequestErrorKt.showRequestErrorDefault((RequestErrorKt) activity.serviceLazy.getValue(), addressDetailsState, view, new PlanNotReadyRetryAction(activity), 8);
                    return;
                } else {
                    return;
                }
                return;
            case 2:
                // Kind 2 mirrors kind 1 for the barcode scan screen, but the first name may be
                // null and is not checked.
                ScanBarcodeActivity scanActivity = (ScanBarcodeActivity) this.source;
                String name = (String) this.extra;
                View scanView = (View) this.target;
                PlanListViewModel.PlansState scanState = (PlanListViewModel.PlansState) newValue;
                int initialState = ScanBarcodeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                Intrinsics.checkNotNullParameter(scanView, "$view");
                if (scanState instanceof PlanListViewModel.PlansState.Success) {
                    PlanListViewModel.PlansBundle plansBundle = ((PlanListViewModel.PlansState.Success) scanState).plans;
                    // A null name is replaced with an empty string here before it is put into the
                    // Intent.
                    if (name == null) {
                        name = "";
                    }
                    Intrinsics.checkNotNullParameter(plansBundle, "plans");
                    Intent intent = new Intent(scanActivity, PlanSummaryActivity.class).putExtra("retailer", plansBundle.retailerPlanTiersResponse).putExtra("lodged", plansBundle.lodgedAppPlansResponse).putExtra("firstName", name);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PlanSumm…ME_PARAM_NAME, firstName)");
                    scanActivity.startActivity(intent.addFlags(33554432));
                    scanActivity.finish();
                } else if (scanState instanceof PlanListViewModel.PlansState.NeedCreditCheck) {
                    Region region = BuildConfig.APP_REGION;
                    Intrinsics.checkNotNullExpressionValue(region, "APP_REGION");
                    switch (region) {
                        case AU:
                        case US:
                            PlanListViewModel.PlansState.NeedCreditCheck needCheck = (PlanListViewModel.PlansState.NeedCreditCheck) scanState;
                            // The same null-to-empty substitution happens inline, because this
                            // branch does not reassign name.
                            Intent applyIntent = new Intent(scanActivity, ApplyForBalanceActivity.class).putExtra("lodged_legacy", needCheck.plans.lodgedAppPlansResponse).putExtra("userDashboard", needCheck.userDashboard).putExtra("firstName", name != null ? name : "");
                            Intrinsics.checkNotNullExpressionValue(applyIntent, "Intent(context, ApplyFor…ME_PARAM_NAME, firstName)");
                            scanActivity.startActivity(applyIntent.addFlags(33554432));
                            break;
                        case UK:
                            Intent checkIntent = new Intent(scanActivity, SoftCreditCheckActivity.class).putExtra("lodged", ((PlanListViewModel.PlansState.NeedCreditCheck) scanState).plans.lodgedAppPlansResponse).putExtra("firstName", name != null ? name : "");
                            Intrinsics.checkNotNullExpressionValue(checkIntent, "Intent(context, SoftCred…ME_PARAM_NAME, firstName)");
                            scanActivity.startActivity(checkIntent.addFlags(33554432));
                            break;
                        default:
                            break;
                    }
                    // As in kind 1, the activity finishes even when the region matched no case and
                    // no screen was started.
                    scanActivity.finish();
                } else if (scanState instanceof PlanListViewModel.PlansState.Error) {
                    AddressDetailsState addressDetailsState = ((PlanListViewModel.PlansState.Error) scanState).error;
                    ((RequestErrorKt) scanActivity.appSettings.getValue()).getClass();
                    RequestErrorKt.showRequestError(addressDetailsState, scanView, new RetryScanBarcodeAction(scanActivity), new OpenPlanNotReadyAction(scanActivity, name));
                    return;
                } else {
                    return;
                }
                return;
            default:
                // Any kind other than 0, 1 and 2 ends up here. The three captured values and the
                // new view state are cast and passed straight to the view model's static handler.
                PaymentSheetViewModel.g((PaymentSheetViewModel) this.source, (PaymentSheetViewModel.CheckoutIdentifier) this.extra, (MediatorLiveData) this.target, (PaymentSheetViewState) newValue);
                return;
        }
    }
}
