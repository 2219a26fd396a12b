/*
 * Handles taps on the home screen's action buttons, with the action code fixed at construction
 * choosing the behaviour. Code 0 launches the preapproval screen through the fragment's result
 * launcher, passing the current dashboard. Code 1 marks the profile as loading and navigates to
 * phone confirmation. Code 2 switches the host activity to the payments tab, and any other code
 * switches to the in-store tab when the context is a HomeNavigator.
 */
package app.home.featured;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeFragment;
import com.evnoto.openpay.presentation.preapproval.PreapprovalActivity;

import app.lodging.UserDashboard;
import app.presentation.profile.UserProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeActionClickListener(HomeFragment homeFragment, int action) {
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
                ActivityResultLauncher<Intent> launcher = homeFragment.preapprovalLauncher;
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                UserDashboard userDashboard = homeFragment.getPlansViewModel().dashboard;
                // The dashboard must already be set on the plans view model; if it is not,
                // Kotlin's UninitializedPropertyAccessException is thrown and nothing is launched.
                if (userDashboard != null) {
                    launcher.launch(PreapprovalActivity.IntentBuilder.INSTANCE.createIntent(requireContext, userDashboard));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userDashboard");
                    throw null;
                }
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                int version = HomeFragment.VERSION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Loading is set on the profile view model before navigating, the same order the
                // profile-driven navigations in HomeCardClickListener use.
                homeFragment.getProfileViewModel().setScreenState(UserProfileViewModel.ScreenState.LOADING);
                NavHostFragment.findNavController(homeFragment).navigate(R.id.openConfirmPhoneActivity, null, null);
                return;
            }
            // The host activity is cast without a check, so one that is not a HomeNavigator raises
            // ClassCastException here, unlike in the default branch.
            case 2: {
                HomeFragment homeFragment = this.fragment;
                int version = HomeFragment.VERSION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ((HomeNavigator) homeFragment.requireActivity()).selectTab(HomeNavigator.HomeTab.PAYMENTS);
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                int version = HomeFragment.VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // A context that is not a HomeNavigator, or a null context from a detached
                // fragment, leaves the tap with no effect.
                HomeNavigator homeNavigator = context instanceof HomeNavigator ? (HomeNavigator) context : null;
                if (homeNavigator != null) {
                    homeNavigator.selectTab(HomeNavigator.HomeTab.INSTORE);
                    return;
                }
                return;
            }
        }
    }
}
