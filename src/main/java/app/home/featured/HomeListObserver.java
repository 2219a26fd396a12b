/*
 * Observes HomeFragment LiveData values in three ways, chosen by variant. Variant 0 replaces the
 * fragment's payments list with a successful result and refreshes the UpcomingPaymentAdapter held
 * in paymentsAdapter, which shows that same list. Variant 1 maps a boolean onto the isLoggingOut
 * flag and, when the boolean is true, onto the DVS_INCOMPLETE screen state. Other variants flip
 * the confirm-card switcher between its two children.
 */
package app.home.featured;

import android.widget.ViewSwitcher;

import androidx.lifecycle.Observer;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeFragment;

import app.lodging.Payment;
import payments.UpcomingPaymentAdapter;
import app.presentation.profile.UserProfileViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeListObserver implements Observer {

    public final int variant;
    public final HomeFragment fragment;

    public HomeListObserver(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    public void onChanged(Object obj) {
        switch (variant) {
            case 0: {
                HomeFragment homeFragment3 = this.fragment;
                UserProfileViewModel.PaymentsResult paymentsResult = (UserProfileViewModel.PaymentsResult) obj;
                int REQUEST_CODE2 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                // Only Success results change the list. Any other result returns at once, and the
                // previous payments stay on screen.
                if (paymentsResult instanceof UserProfileViewModel.PaymentsResult.Success) {
                    // Clearing before addAll replaces the list instead of appending to it. A
                    // Success whose payments list is null therefore leaves the list empty, and the
                    // adapter then shows no rows.
                    homeFragment3.payments.clear();
                    List<Payment> payments = ((UserProfileViewModel.PaymentsResult.Success) paymentsResult).getPaymentsResponse().getPayments();
                    if (payments != null) {
                        homeFragment3.payments.addAll(payments);
                    }
                    ((UpcomingPaymentAdapter) homeFragment3.paymentsAdapter.getValue()).notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment4 = this.fragment;
                Boolean bool5 = (Boolean) obj;
                int REQUEST_CODE5 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment4, "this$0");
                // A null value makes this check throw, so this variant needs a non-null Boolean.
                Intrinsics.checkNotNullExpressionValue(bool5, "it");
                // true sets isLoggingOut to false and moves the screen to DVS_INCOMPLETE without
                // the extra flag; false only sets isLoggingOut to true. postValue delivers the
                // value on the main thread later, so observers see it after this callback returns.
                if (bool5) {
                    homeFragment4.getUserViewModel().isLoggingOut().postValue(Boolean.FALSE);
                    homeFragment4.updateState(UserProfileViewModel.ScreenState.DVS_INCOMPLETE, false);
                } else {
                    homeFragment4.getUserViewModel().isLoggingOut().postValue(Boolean.TRUE);
                }
                return;
            }
            default: {
                HomeFragment homeFragment5 = this.fragment;
                Boolean bool6 = (Boolean) obj;
                int REQUEST_CODE6 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment5, "this$0");
                ViewSwitcher viewSwitcher5 = (ViewSwitcher) homeFragment5.findChildView(R.id.confirmCardSwitcher);
                int displayedChild5 = 1;
                // areEqual against true sends true to child 1, and sends both false and null to
                // child 0. A null value therefore shows the first child instead of failing.
                if (!Intrinsics.areEqual(bool6, true)) {
                    displayedChild5 = 0;
                }
                viewSwitcher5.setDisplayedChild(displayedChild5);
                return;
            }
        }
    }
}
