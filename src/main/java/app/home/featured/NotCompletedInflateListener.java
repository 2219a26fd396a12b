/*
 * Sets up the not-completed card when its ViewStub inflates. The listener binds the card's layout
 * to the fragment's view lifecycle and view models, makes the card visible, attaches click
 * listeners to four buttons and subscribes four switcher observers. All of this depends on the
 * inflated view carrying a BaseCardBinding. If DataBindingUtil finds none, the listener does
 * nothing.
 */
package app.home.featured;

import android.view.View;
import android.view.ViewStub;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeFragment;

import app.databinding.BaseCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NotCompletedInflateListener implements ViewStub.OnInflateListener {

    public final HomeFragment fragment;

    public NotCompletedInflateListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public void onInflate(ViewStub viewStub, View view) {
        HomeFragment homeFragment = this.fragment;
        int requestCode = HomeFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        BaseCardBinding cardBinding = DataBindingUtil.getBinding(view);
        if (cardBinding != null) {
            // The lifecycle owner lets the binding observe LiveData exposed by the two view
            // models. Without it, LiveData-backed expressions in the layout would not update.
            cardBinding.setLifecycleOwner(homeFragment.getViewLifecycleOwner());
            cardBinding.setViewModel(homeFragment.getUserViewModel());
            cardBinding.setUiState(homeFragment.getPlansViewModel());

            ((MaterialButton) homeFragment.findChildView(R.id.callus)).setOnClickListener(new HomeCardClickListener(homeFragment, 0));

            CardView notCompletedView = (CardView) homeFragment.findChildView(R.id.notCompletedView);
            Intrinsics.checkNotNullExpressionValue(notCompletedView, "notCompletedView");
            notCompletedView.setVisibility(0);
            ((MaterialButton) homeFragment.findChildView(R.id.startEmailLinkingButton)).setOnClickListener(new HomeClickListener(homeFragment, 0));
            ((MaterialButton) homeFragment.findChildView(R.id.startMobilePhoneLinkingButton)).setOnClickListener(new HomeActionClickListener(homeFragment, 1));
            ((MaterialButton) homeFragment.findChildView(R.id.startBankCardLinkingButton)).setOnClickListener(new HomeCardClickListener(homeFragment, 1));

            // Each observer is tied to the view lifecycle owner, so it stops receiving values when
            // the fragment's view is destroyed. isLoggingOut drives the confirm-user switcher
            // through HomeLiveDataObserver variant 2. getHasLinkedCreditCard drives the
            // confirm-card switcher through HomeListObserver variant 2. isMobileVerified drives
            // the confirm-phone switcher through HomeLiveDataObserver variant 3.
            homeFragment.getUserViewModel().isLoggingOut().observe(homeFragment.getViewLifecycleOwner(), new HomeLiveDataObserver(homeFragment, 2));
            homeFragment.getUserViewModel().isEmailConfirmed().observe(homeFragment.getViewLifecycleOwner(), new HomeStateObserver(homeFragment, 3));
            homeFragment.getUserViewModel().getHasLinkedCreditCard().observe(homeFragment.getViewLifecycleOwner(), new HomeListObserver(homeFragment, 2));
            homeFragment.getUserViewModel().isMobileVerified().observe(homeFragment.getViewLifecycleOwner(), new HomeLiveDataObserver(homeFragment, 3));
        }
    }
}
