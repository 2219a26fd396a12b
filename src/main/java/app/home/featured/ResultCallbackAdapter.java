/*
 * Receives activity results from eight branches through one callback class, chosen by variant.
 * Each branch casts target to its owner type and the result to the matching result type. Variants
 * 0 to 2 update app screens: a home fragment tab switch, an address picked on identity
 * confirmation, and a card chosen on plan summary. The remaining branches forward the result to
 * handlers in the Stripe payment classes. A mismatched variant, target or result fails at the cast
 * with a ClassCastException.
 */
package app.home.featured;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evnoto.openpay.presentation.home.HomeFragment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import app.account3.AddressLocationDetails;
import app.account3.CardSummary;
import app.flow.actions.PersonalInfoBinder;
import app.identity.ConfirmYourIdentityFragment;
import app.identity.ProfileData;
import app.identity.ProfileFormViewModel;
import app.identity.ViewEvent;
import app.home.plan.PlanSelectionViewModel;
import app.home.plan.PlanSummaryFragment;
import kotlin.jvm.internal.Intrinsics;
import tuples.Pair;
import viewmodel.StateViewModel;

public final class ResultCallbackAdapter implements ActivityResultCallback
{
    public final int variant;
    public final Object target;

    public ResultCallbackAdapter(int v, Object obj) {

        this.variant = v;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object p0) {

        switch (this.variant) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.target;

                final ActivityResult it = (ActivityResult) p0;

                final int REQUEST_CODE = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Only when field a of the result equals -1 does the home navigator switch to the
                // INSTORE tab. Any other value, or a null homeNavigator, leaves the tab as it is.
                if (it.a == -1) {
                    HomeNavigator homeNavigator = homeFragment.homeNavigator;
                    if (homeNavigator != null) {
                        homeNavigator.selectTab(HomeNavigator.HomeTab.INSTORE);
                    }
                }
                return;
            }
            case 1: {
                ConfirmYourIdentityFragment confirmYourIdentityFragment = (ConfirmYourIdentityFragment) this.target;

                AddressLocationDetails addressDetails = (AddressLocationDetails) p0;

                ConfirmYourIdentityFragment.Factory factory = ConfirmYourIdentityFragment.Companion;
                Intrinsics.checkNotNullParameter(confirmYourIdentityFragment, "this$0");
                StateViewModel stateViewModel3 = confirmYourIdentityFragment.getViewModel();

                // A null address result leaves the state untouched.
                if (addressDetails != null) {
                    // The state holds a Pair whose first element is the current screen event. The
                    // address is written only when that event is a ProfileData, using
                    // ProfileFormViewModel.formatAddress. Any other screen ignores the address.
                    Pair pair = (Pair) stateViewModel3.state.getValue();
                    ViewEvent screen = pair != null ? (ViewEvent) pair.first : null;
                    ProfileData profileData = screen instanceof ProfileData ? (ProfileData) screen : null;
                    if (profileData != null) {
                        String str = ProfileFormViewModel.formatAddress(addressDetails);
                        profileData.currentAddress = str;
                        // The ProfileData is changed in place, then the same screen object is
                        // passed back to setState with PersonalInfoBinder, so the state change
                        // reaches its observers.
                        stateViewModel3.setState(screen, PersonalInfoBinder.INSTANCE);

                    }
                }
                return;
            }
            case 2: {
                PlanSummaryFragment planSummaryFragment = (PlanSummaryFragment) this.target;

                CardSummary cardSummary = (CardSummary) p0;

                PlanSummaryFragment.Companion companion = PlanSummaryFragment.companion;
                Intrinsics.checkNotNullParameter(planSummaryFragment, "this$0");
                if (cardSummary != null) {
                    PlanSelectionViewModel viewModel = planSummaryFragment.getViewModel();
                    // A null card result is skipped. Otherwise the card summary is stored in the
                    // plan view model's saved state under the key key_selected_card.
                    viewModel.savedStateHandle.set(cardSummary, "key_selected_card");


                }
                return;
            }
            // From here each branch only casts target and result to the library types and forwards
            // them, so the handling itself lives in those Stripe classes.
            case 3:

                StripeBrowserLauncherActivity.k((StripeBrowserLauncherActivity) this.target, (ActivityResult) p0);
                return;

            case 4:
                ((PaymentLauncherViewModel) this.target).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) p0);
                return;
            case 5:
                DefaultPaymentSheetLauncher.b((PaymentSheetResultCallback) this.target, (PaymentSheetResult) p0);
                return;
            case 6:
                ((DefaultFlowController) this.target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) p0);
                return;
            // default catches every variant not listed above, for example 7 or 42, and treats it
            // as a PaymentMethodsActivity add-payment-method result. A new variant therefore needs
            // its own case above default.
            default:
                ((PaymentMethodsActivity) this.target).onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) p0);
                return;

        }
    }
}
