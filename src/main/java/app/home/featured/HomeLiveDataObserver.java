/*
 * Observes HomeFragment LiveData in four ways, chosen by variant. Variant 0 takes an
 * (AccountStatus, Boolean) pair: it shows the hardship card, decides whether the spending-limit
 * view is visible, updates the screen state, posts a StatusUpdateRunnable and wires the retry
 * button. Variant 1 shows or hides the footer stub and the footer inside preApprovalBinding.
 * Variants 2 and above pick the child of the confirm-user or confirm-phone switcher. Every read of
 * binding or preApprovalBinding throws an uninitialized-property error when the field is null, so
 * these observers must only fire once those bindings are assigned.
 */
package app.home.featured;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeFragment;

import app.databinding.ShimmerListBinding;
import app.databinding.SummaryBinding2;
import app.payment2.AccountStatus;
import app.presentation.profile.UserProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import status.StatusUpdateRunnable;
import kotlin.Pair;

public final class HomeLiveDataObserver implements Observer {

    public final int variant;
    public final HomeFragment fragment;

    public HomeLiveDataObserver(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;

    }

    @Override
    public void onChanged(Object obj) {
        switch (variant) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Pair pair = (Pair) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AccountStatus accountStatus = (AccountStatus) pair.getFirst();
                // The Boolean is unboxed, so a null second element in the pair throws a
                // NullPointerException.
                boolean useUpdateLock = (Boolean) pair.getSecond();

                // This branch only makes the hardship card visible; nothing in this observer hides
                // it again. A later emission with a normal status therefore leaves the card as it
                // was.
                if (accountStatus.isHardship() || accountStatus.isLocked()) {
                    ShimmerListBinding binding = homeFragment.binding;
                    if (binding != null) {
                        View root = binding.headerInclude.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.vCardHardship.root");
                        root.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ShimmerListBinding binding2 = homeFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    View view = binding2.secondCardView;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.vSpendingLimit");
                    // The view is hidden when the account is in hardship or locked, when
                    // useUpdateLock is false, or when the plans view model reports isActive or
                    // isPaymentDue as true. For example, a normal status with useUpdateLock true,
                    // isActive false and isPaymentDue null gives false, so the view is shown.
                    // Setting isPaymentDue to true instead gives true, so the view is hidden.
                    boolean hideSpendingLimit = !(!accountStatus.isHardship() && !accountStatus.isLocked() && useUpdateLock) || (Intrinsics.areEqual(homeFragment.getPlansViewModel().isActive().getValue(), true) || Intrinsics.areEqual(homeFragment.getPlansViewModel().isPaymentDue().getValue(), true));
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    view.setVisibility(!hideSpendingLimit ? 0 : 8);
                    // Both hardship stages map to the HARDSHIP screen state and LOCKED maps to
                    // LOCKED. Every other status leaves the current screen state unchanged.
                    switch (accountStatus) {
                        case HARDSHIP_STAGE_1:
                        case HARDSHIP_STAGE_2:
                            homeFragment.updateState(UserProfileViewModel.ScreenState.HARDSHIP, true);
                            break;
                        case LOCKED:
                            homeFragment.updateState(UserProfileViewModel.ScreenState.LOCKED, true);
                            break;
                        default:
                            break;
                    }
                    // Posting to the main looper runs the StatusUpdateRunnable after this callback
                    // and the updates above have finished, not inline.
                    new Handler(Looper.getMainLooper()).post(new StatusUpdateRunnable(useUpdateLock, homeFragment));
                    ShimmerListBinding binding3 = homeFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A new HomeActionClickListener with variant 0 replaces the retry listener on
                    // every emission, so repeated emissions never stack listeners.
                    binding3.retryButton.setOnClickListener(new HomeActionClickListener(homeFragment, 0));
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                Boolean visible = (Boolean) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (visible) {
                    ShimmerListBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On the first true value the stub is inflated. After inflation the stub no
                    // longer has a parent, so later true values take the else branch and only
                    // change visibility.
                    View stubView = binding.footerStub.getViewStub();
                    // A stub that still has a parent has not been inflated yet
                    if ((stubView != null ? stubView.getParent() : null) != null) {
                        ShimmerListBinding binding2 = homeFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewStub viewStub = binding2.footerStub.getViewStub();
                        if (viewStub != null) {
                            viewStub.inflate();
                        }
                    } else {
                        ShimmerListBinding binding2 = homeFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewStub viewStub = binding2.footerStub.getViewStub();
                        if (viewStub != null) {
                            viewStub.setVisibility(0);
                        }
                    }
                    // preApprovalBinding must already be set at this point, for example by
                    // PreApprovalInflateListener variant 0 when the stub it listens to inflates.
                    // Otherwise the next check throws.
                    SummaryBinding2 summaryBinding = homeFragment.preApprovalBinding;
                    if (summaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preApprovalBinding");
                        throw null;
                    }
                    summaryBinding.footerLayout.setVisibility(0);
                    SummaryBinding2 summaryBinding2 = homeFragment.preApprovalBinding;
                    if (summaryBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preApprovalBinding");
                        throw null;
                    }
                    // The content layout's click listener is replaced with a
                    // HomeActionClickListener with variant 3 on each true emission.
                    summaryBinding2.contentLayout.setOnClickListener(new HomeActionClickListener(homeFragment, 3));
                } else {
                    ShimmerListBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When the stub has been inflated, the footer inside preApprovalBinding is
                    // hidden. When it has not, only the stub is hidden, which avoids reading
                    // preApprovalBinding while it may still be unset.
                    ViewStubProxy footerStub = binding.footerStub;
                    if (footerStub.isInflated()) {
                        SummaryBinding2 summaryBinding = homeFragment.preApprovalBinding;
                        if (summaryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preApprovalBinding");
                            throw null;
                        }
                        summaryBinding.footerLayout.setVisibility(8);
                    } else {
                        ViewStub viewStub = footerStub.getViewStub();
                        if (viewStub != null) {
                            viewStub.setVisibility(8);
                        }
                    }
                }
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                Boolean confirmed = (Boolean) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ViewSwitcher view6 = (ViewSwitcher) homeFragment.findChildView(R.id.confirmUserSwitcher);
                int displayedChild3 = 1;
                // The same mapping applies as for the card switcher: true shows child 1, and false
                // or null shows child 0.
                if (!Intrinsics.areEqual(confirmed, true)) {
                    displayedChild3 = 0;
                }
                view6.setDisplayedChild(displayedChild3);
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                Boolean confirmed = (Boolean) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Any variant from 3 up lands here. NotCompletedInflateListener registers variant
                // 3 on isMobileVerified, which drives the confirm-phone switcher.
                ViewSwitcher view7 = (ViewSwitcher) homeFragment.findChildView(R.id.confirmPhoneSwitcher);
                int displayedChild4 = 1;
                if (!Intrinsics.areEqual(confirmed, true)) {
                    displayedChild4 = 0;
                }
                view7.setDisplayedChild(displayedChild4);
                return;
            }
        }
    }
}
