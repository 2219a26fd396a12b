/*
 * Routes LiveData changes to one of two observer bodies, chosen by kind, using the three values
 * captured at construction. Kind 0 runs when the credit-card flag changes. It scores it together
 * with the mobile and email flags and updates a MediatorLiveData only on a change. Any other kind
 * routes the plans result of a QR scan. Success opens the plan summary, NeedCreditCheck opens a
 * screen picked by the build region, and Error shows a request error. Each of those three then
 * finishes the scan activity, while other states are ignored.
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
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity;
import com.evnoto.openpay.presentation.instore.ScanQrCodeActivity;
import com.evnoto.openpay.presentation.instore.SoftCreditCheckActivity;
import app.config2.Region;
import app.di3.RequestErrorKt;
import kotlin.jvm.internal.Intrinsics;
import app.plan.OpenPlanNotReadyFromQrAction;
import app.plan.PlanListViewModel;
import app.plan.RetryScanQrCodeAction;

public final class ScanResultObserver implements Observer {

    // Selects which observer body runs; source, extra and target are the values that body captured.
    public final int kind;
    public final Object source;
    public final Object extra;
    public final Object target;

    /**
     * Callers must pass source, extra and target with the types the chosen branch casts them to,
     * or onChanged throws a ClassCastException.
     */
    public ScanResultObserver(int kind, Object source, Object extra, Object target) {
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
                LiveData isEmailConfirmed = (MutableLiveData) this.extra;
                MediatorLiveData mediator = (MediatorLiveData) this.target;
                // Here newValue is the credit-card flag; the mobile and email flags are read from
                // their LiveData, so null or non-TRUE counts as false, while a null emission fails
                // at the check below.
                Boolean creditCardLinked = (Boolean) newValue;
                Intrinsics.checkNotNullParameter(isMobileVerified, "$isMobileVerified");
                Intrinsics.checkNotNullParameter(isEmailConfirmed, "$isEmailConfirmed");
                Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                boolean mobileVerified = Intrinsics.areEqual(isMobileVerified.getValue(), Boolean.TRUE);
                Intrinsics.checkNotNullExpressionValue(creditCardLinked, "it");
                Integer score = AppModules.calculateScore(mobileVerified, creditCardLinked.booleanValue(), Intrinsics.areEqual(isEmailConfirmed.getValue(), Boolean.TRUE));
                // Writing only on a change keeps the mediator from re-notifying its observers with
                // an identical score.
                if (!Intrinsics.areEqual(mediator.getValue(), score)) {
                    mediator.setValue(score);
                    return;
                }
                return;
            default:
                ScanQrCodeActivity activity = (ScanQrCodeActivity) this.source;
                String name = (String) this.extra;
                View view = (View) this.target;
                PlanListViewModel.PlansState plansState = (PlanListViewModel.PlansState) newValue;
                int initialState = ScanQrCodeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // name is deliberately not null-checked, because it may be null; each intent below
                // substitutes an empty string, so the firstName extra is never null.
                Intrinsics.checkNotNullParameter(view, "$view");
                if (plansState instanceof PlanListViewModel.PlansState.Success) {
                    PlanListViewModel.PlansBundle plansBundle = ((PlanListViewModel.PlansState.Success) plansState).plans;
                    if (name == null) {
                        name = "";
                    }
                    Intrinsics.checkNotNullParameter(plansBundle, "plans");
                    // The summary screen receives the retailer plan tiers under retailer, the
                    // lodged plans under lodged, and the name.
                    Intent intent = new Intent(activity, PlanSummaryActivity.class).putExtra("retailer", plansBundle.retailerPlanTiersResponse).putExtra("lodged", plansBundle.lodgedAppPlansResponse).putExtra("firstName", name);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PlanSumm…ME_PARAM_NAME, firstName)");
                    activity.startActivity(intent.addFlags(33554432));
                    activity.finish();
                } else if (plansState instanceof PlanListViewModel.PlansState.NeedCreditCheck) {
                    Region region = BuildConfig.APP_REGION;
                    Intrinsics.checkNotNullExpressionValue(region, "APP_REGION");
                    // The destination depends only on the region fixed in the build configuration,
                    // not on the scanned data.
                    switch (region) {
                        case AU:
                        case US:
                            PlanListViewModel.PlansState.NeedCreditCheck needCheck = (PlanListViewModel.PlansState.NeedCreditCheck) plansState;
                            // AU and US builds open the balance application with the lodged plans
                            // under lodged_legacy and the user dashboard taken from the state.
                            Intent applyIntent = new Intent(activity, ApplyForBalanceActivity.class).putExtra("lodged_legacy", needCheck.plans.lodgedAppPlansResponse).putExtra("userDashboard", needCheck.userDashboard).putExtra("firstName", name != null ? name : "");
                            Intrinsics.checkNotNullExpressionValue(applyIntent, "Intent(context, ApplyFor…ME_PARAM_NAME, firstName)");
                            activity.startActivity(applyIntent.addFlags(33554432));
                            break;
                        case UK:
                            // UK builds open the soft credit check, passing only the lodged plans
                            // and the name.
                            Intent checkIntent = new Intent(activity, SoftCreditCheckActivity.class).putExtra("lodged", ((PlanListViewModel.PlansState.NeedCreditCheck) plansState).plans.lodgedAppPlansResponse).putExtra("firstName", name != null ? name : "");
                            Intrinsics.checkNotNullExpressionValue(checkIntent, "Intent(context, SoftCred…ME_PARAM_NAME, firstName)");
                            activity.startActivity(checkIntent.addFlags(33554432));
                            break;
                        // Any other region starts no screen, yet the activity still finishes
                        // below, so the user leaves the scanner with no new screen opened here.
                        default:
                            break;
                    }
                    activity.finish();
                } else if (plansState instanceof PlanListViewModel.PlansState.Error) {
                    AddressDetailsState addressDetailsState = ((PlanListViewModel.PlansState.Error) plansState).error;
                    ((RequestErrorKt) activity.appSettings.getValue()).getClass();
                    // Retry scan is the retry path; the plan-not-ready action gets the name, which
                    // may still be null on this branch.
                    RequestErrorKt.showRequestError(addressDetailsState, view, new RetryScanQrCodeAction(activity), new OpenPlanNotReadyFromQrAction(activity, name));
                    activity.finish();
                    return;
                } else {
                    return;
                }
                return;
        }
    }
}
