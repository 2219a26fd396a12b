/*
 * Handles taps on the home screen's onboarding cards, with the action code given at construction
 * choosing the behaviour. Code 0 starts the stand-alone check when the user profile is complete
 * and otherwise shows a dialog built from the missing-DVS title and body strings. Code 1 opens the
 * add-card screen, and code 2 switches to the payments tab through the fragment's navigator. Any
 * other code opens the identity verification URL taken from the remote config.
 */
package app.home.featured;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeFragment;
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel;

import utils.ActivityUtils;
import app.presentation.profile.UserProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import app.config2.RemoteConfig;
import bindings.VisibilityBindingAdapter;
import kotlin.Pair;
import org.koin.java.KoinJavaComponent;

public final class HomeCardClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeCardClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                int version = HomeFragment.VERSION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Only a complete profile is set to loading and navigated to the stand-alone
                // check; an incomplete one gets the dialog instead, with a body string formatted
                // from a single fixed string argument.
                if (homeFragment.getProfileViewModel().isComplete()) {
                    homeFragment.getProfileViewModel().setScreenState(UserProfileViewModel.ScreenState.LOADING);
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.standAloneCheck, null, null);
                    return;
                }
                // the dialog's dismiss callback (PastPaymentsDataSource, an R8 merged lambda no file declares) is not passed
                VisibilityBindingAdapter.showDialog(homeFragment.requireContext(), Integer.valueOf(R.string.missingDvsTitle), homeFragment.getString(R.string.missingDvsBody, new Object[]{"1300 000 000"}), true, null);
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                int version = HomeFragment.VERSION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getProfileViewModel().setScreenState(UserProfileViewModel.ScreenState.LOADING);
                // The navigation bundle holds one entry, mode_key mapped to
                // BaseAddCardViewModel.Mode.FIRST.
                NavHostFragment.findNavController(homeFragment).navigate(R.id.openCreditCardFragment, BundleKt.bundleOf(new Pair<>("mode_key", BaseAddCardViewModel.Mode.FIRST)), null);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                int version = HomeFragment.VERSION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeNavigator homeNavigator = homeFragment.homeNavigator;
                // Goes through the fragment's homeNavigator field, so a tap while that field is
                // null does nothing instead of failing.
                if (homeNavigator != null) {
                    homeNavigator.selectTab(HomeNavigator.HomeTab.PAYMENTS);
                    return;
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                int version = HomeFragment.VERSION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                FragmentActivity requireActivity = homeFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The URL is read from the RemoteConfig instance Koin resolves at tap time and is
                // opened against requireActivity, which throws if the fragment is detached.
                ActivityUtils.openUrl(requireActivity, KoinJavaComponent.<RemoteConfig>get(RemoteConfig.class).getIdentityVerificationUrl());
                return;
            }
        }
    }
}
