/*
 * Handles two home screen buttons for a HomeFragment, chosen by variant. Variant 0 puts the user
 * view model into the loading state and then navigates to the email confirmation destination. Any
 * other variant opens a help desk address read from remote config, or a built-in fallback address
 * when that value is missing.
 */
package app.home.featured;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeFragment;

import app.presentation.profile.UserProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import utils.ActivityUtils;

public final class HomeClickListener implements View.OnClickListener
{
    public final HomeFragment fragment;
    public final int variant;

    public HomeClickListener(HomeFragment homeFragment, int variant) {

        this.variant = variant;
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {

        switch (this.variant) {
            case 0: {
                HomeFragment homeFragment = this.fragment;

                int requestCode4 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The screen state is set to LOADING before navigation starts, so observers of the
                // user view model see the change before the fragment leaves the screen.
                homeFragment.getUserViewModel().setScreenState(UserProfileViewModel.ScreenState.LOADING);
                NavHostFragment.findNavController(homeFragment).navigate(R.id.openEmailConfirmationActivity, null, null);
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                int requestCode6 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch only works while the fragment has an activity.
                FragmentActivity requireActivity = homeFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                String string = homeFragment.getPlansViewModel().getFirebaseRepository().getRemoteConfig().getString("contactHelpdeskUrl");
                // A null value, an empty value and a whitespace-only value all count as missing.
                // For example, a config value of "  " is blank, so the fixed fallback address is
                // opened instead.
                ActivityUtils.openUrl(requireActivity, (string == null || StringsKt.isBlank(string)) ? "https://help.example/hc/en-au/requests/new" : string);
                return;
            }
        }
    }
}
