/*
 * Handles ViewStub inflation for HomeFragment in two ways, chosen by variant, attaching an
 * existing binding to the fragment. Variant 0 gives a SummaryBinding2 the plans view model, and
 * other variants give an ItemBinding the user view model. Both set the view lifecycle owner first
 * and skip a view that has no binding.
 */
package app.home.featured;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.evnoto.openpay.presentation.home.HomeFragment;

import app.databinding.ItemBinding;
import app.databinding.SummaryBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class StubInflateListener implements ViewStub.OnInflateListener {

    public final HomeFragment fragment;
    public final int variant;

    public StubInflateListener(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    public void onInflate(ViewStub viewStub, View view) {
        switch (variant) {
            case 0: {
                HomeFragment homeFragment2 = this.fragment;
                int REQUEST_CODE2 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // getBinding does not create a binding, and this listener does not store one in
                // preApprovalBinding. HomeLiveDataObserver variant 1 therefore still depends on
                // that field being set by PreApprovalInflateListener variant 0.
                SummaryBinding2 summaryBinding = (SummaryBinding2) DataBindingUtil.getBinding(view);
                if (summaryBinding != null) {
                    SummaryBinding2 bm2 = summaryBinding;
                    bm2.setLifecycleOwner(homeFragment2.getViewLifecycleOwner());
                    bm2.setSummary(homeFragment2.getPlansViewModel());
                }
                return;
            }
            default: {
                HomeFragment homeFragment3 = this.fragment;
                int REQUEST_CODE3 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                // A binding of a different type attached to the inflated view throws a
                // ClassCastException at this cast. Only a missing binding is skipped.
                ItemBinding itemBinding = (ItemBinding) DataBindingUtil.getBinding(view);
                if (itemBinding != null) {
                    ItemBinding s2 = itemBinding;
                    s2.setLifecycleOwner(homeFragment3.getViewLifecycleOwner());
                    s2.setItem(homeFragment3.getUserViewModel());
                }
                return;
            }
        }
    }

}
