/*
 * Applies observed values to a HomeFragment, with the integer variant fixed at construction
 * deciding how each value passed to onChanged is read. Variant 0 takes a UserProfile and may move
 * the fragment to the out-of-attempts state, and variant 1 passes a ScreenState straight to
 * updateState. Variant 2 drives a shimmer placeholder and error display from a PlansState, and any
 * other variant toggles the email confirmation switcher from a Boolean. Each branch casts obj to
 * its own type, so an observer must be attached only to a source emitting the type its variant
 * expects, or a ClassCastException follows.
 */
package app.home.featured;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fullstory.instrumentation.InstrumentInjector;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeFragment;

import app.databinding.ShimmerListBinding;
import app.di3.RequestErrorHandler;
import app.payment2.UserProfile;
import app.presentation.profile.UserProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import errors.AddressDetailsState;

public final class HomeStateObserver implements Observer {

    public final HomeFragment fragment;
    /**
     * Set once by the constructor and never changed; 0, 1 and 2 select dedicated branches and
     * every other value falls to the Boolean branch.
     */
    public final int variant;

    public HomeStateObserver(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (variant) {
            case 0: {
                HomeFragment homeFragment2 = this.fragment;
                UserProfile userProfile5 = (UserProfile) obj;
                int REQUEST_CODE = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // areEqual compares with Boolean true, so a null profile, a null remainingAttempts
                // or false all leave the fragment untouched; only an exact true sets the flag and
                // changes state.
                if (Intrinsics.areEqual(userProfile5 != null ? userProfile5.remainingAttempts : null, true)) {
                    homeFragment2.dvsOutOfAttempts = true;
                    homeFragment2.updateState(UserProfileViewModel.ScreenState.DVS_OUT_OF_ATTEMPTS, false);
                    return;
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment3 = this.fragment;
                UserProfileViewModel.ScreenState screenState = (UserProfileViewModel.ScreenState) obj;
                int REQUEST_CODE = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                // A null screen state fails here with a NullPointerException instead of reaching
                // updateState.
                Intrinsics.checkNotNullExpressionValue(screenState, "it");
                homeFragment3.updateState(screenState, false);
                return;
            }
            case 2: {
                HomeFragment homeFragment4 = this.fragment;
                PlansViewModel.PlansState plansState = (PlansViewModel.PlansState) obj;
                int REQUEST_CODE = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment4, "this$0");
                // Loading starts the placeholder, Error hands off to the request error handler,
                // and every other state, null included since instanceof is false for it, tears the
                // placeholder down.
                if (plansState instanceof PlansViewModel.PlansState.Loading) {
                    ShimmerListBinding binding = homeFragment4.binding;
                    if (binding == null) {
                        // Every read of binding repeats this guard, so using the observer before
                        // the fragment assigns binding throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // 4 is View.INVISIBLE: the title is hidden but keeps its layout space
                        // while the shimmer runs.
                        binding.titleView.setVisibility(4);
                    }
                    ShimmerListBinding binding2 = homeFragment4.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding2.shimmerLayout.startShimmer();
                    }
                    ShimmerListBinding binding3 = homeFragment4.binding;
                    if (binding3 != null) {
                        // The grey background is replaced with transparent by the final branch
                        // once loading ends.
                        binding3.shimmerLayout.setBackground(InstrumentInjector.Resources_getDrawable(homeFragment4.requireContext(), R.color.grey));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (plansState instanceof PlansViewModel.PlansState.Error) {
                    RequestErrorHandler requestError = (RequestErrorHandler) homeFragment4.requestError.getValue();
                    AddressDetailsState errorHandling = ((PlansViewModel.PlansState.Error) plansState).getError();
                    ViewDataBinding viewDataBinding = homeFragment4.binding;
                    if (viewDataBinding != null) {
                        View root = viewDataBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        // The error is shown against the binding root, with a LoadFeaturedAction
                        // built on this fragment as the action argument; the shimmer and title are
                        // left as they were on this path.
                        requestError.showRequestError(errorHandling, root, new LoadFeaturedAction(homeFragment4), null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ShimmerListBinding binding4 = homeFragment4.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ShimmerFrameLayout shimmerFrameLayout = binding4.shimmerLayout;
                        // Stop a running shimmer animation and hide the shimmer
                        shimmerFrameLayout.hideShimmer();
                    }
                    ShimmerListBinding binding5 = homeFragment4.binding;
                    if (binding5 != null) {
                        // Undoes the grey background set while loading.
                        binding5.shimmerLayout.setBackground(InstrumentInjector.Resources_getDrawable(homeFragment4.requireContext(), android.R.color.transparent));
                        ShimmerListBinding binding6 = homeFragment4.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE, bringing back the title hidden during Loading.
                        binding6.titleView.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {

                HomeFragment homeFragment10 = this.fragment;
                Boolean bool10 = (Boolean) obj;
                int REQUEST_CODE10 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment10, "this$0");
                // The cast throws ClassCastException if the view with this id is not a
                // ViewSwitcher.
                ViewSwitcher viewSwitcher10 = (ViewSwitcher) homeFragment10.findChildView(R.id.confirmEmailSwitcher);
                // Example: true keeps 1 and shows the second child, while false or null reset it
                // to 0, showing the first.
                int displayedChild10 = 1;
                if (!Intrinsics.areEqual(bool10, true)) {
                    displayedChild10 = 0;
                }
                viewSwitcher10.setDisplayedChild(displayedChild10);
                return;
            }
        }
    }
}
