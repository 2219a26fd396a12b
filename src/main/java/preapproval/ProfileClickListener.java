/*
 * A single click listener whose type selects one of thirteen handlers, with target cast to the
 * class that handler expects. Types 0 to 8 navigate within the app or close screens. Types 9, 10,
 * 11 and every other value forward the target and the clicked view to static methods on payment
 * SDK classes. Pairing a type with a target of the wrong class fails with ClassCastException at
 * click time, not at construction.
 */
package preapproval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.preapproval.PreapprovalInfoActivity;
import com.evnoto.openpay.presentation.profile.AboutActivity;
import com.evnoto.openpay.presentation.profile.AccountActivity;
import com.evnoto.openpay.presentation.profile.AcknowledgementsActivity;
import com.evnoto.openpay.presentation.profile.CardsActivity;
import com.evnoto.openpay.presentation.profile.NotificationsActivity;
import com.evnoto.openpay.presentation.profile.ProfileActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.di3.NavigationAction;
import app.presentation.profile.CardsAdapter;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which click handler runs; target is cast accordingly.
    public final int type;
    /**
     * Held as Object so that one listener class can serve activities, fragments, adapters and
     * views alike.
     */
    public final Object target;

    public ProfileClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    HardshipFragment fragment = (HardshipFragment) target;
                    // The click goes through the view model's navigator instead of starting an
                    // activity here.
                    fragment.getViewModel().navigator.navigate(new NavigationAction(9));
                    return;
                }
            case 1:
                {
                    ComponentActivity activity = (PreapprovalInfoActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 2:
                {
                    Fragment fragment = (PreapprovalFragment) target;
                    Activity activity = fragment.getActivity();
                    // getActivity returns null when the fragment is not attached, so a late click
                    // does nothing instead of throwing.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            case 3:
                {
                    Context context = (AboutActivity) target;
                    // Data and type are set in one call because setData and setType each clear the
                    // other.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse("https://www.lender.example/au/privacy-policy/"), "text/html");
                    context.startActivity(intent);
                    return;
                }
            case 4:
                {
                    AccountActivity activity = (AccountActivity) target;
                    // Closing is left to the view model rather than finishing the activity here.
                    activity.getViewModel().onCloseTapped();
                    return;
                }
            case 5:
                {
                    ComponentActivity activity = (AcknowledgementsActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 6:
                {
                    CardsAdapter adapter = (CardsAdapter) target;
                    adapter.clickAction.invoke();
                    return;
                }
            case 7:
                {
                    Context context = (NotificationsActivity) target;
                    // An explicit class target keeps the intent inside the app, and no extras are
                    // passed.
                    context.startActivity(new Intent(context, AccountActivity.class));
                    return;
                }
            case 8:
                {
                    Context context = (ProfileActivity) target;
                    String title = context.getString(R.string.payments_types_activity_title);
                    String description = context.getString(R.string.credit_and_debit_cards_description);
                    // Extras travel under these string keys, so renaming a key changes what the
                    // cards screen finds. Both strings are resolved from resources first, so they
                    // follow the current locale.
                    Intent intent = new Intent(context, CardsActivity.class).putExtra("selectable", false)
                            .putExtra("markDefault", 0L).putExtra("title", title).putExtra("description", description);
                    context.startActivity(intent);
                    return;
                }
            case 9:
                // The static SDK handler receives both the target and the clicked view.
                BaseSheetActivity.q((BaseSheetActivity) target, view);
                return;
            case 10:
                ChallengeFragment.h((ChallengeFragment) target, view);
                return;
            case 11:
                InformationZoneView.c((InformationZoneView) target, view);
                return;
            default:
                // Any type not matched above, including a negative one, ends up here.
                PaymentMethodsAdapter.d((PaymentMethodsAdapter) target, view);
                return;
        }
    }
}
