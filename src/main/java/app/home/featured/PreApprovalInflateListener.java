/*
 * Handles ViewStub inflation for HomeFragment in two ways, chosen by variant. Variant 0 creates a
 * SummaryBinding2 for the inflated view and stores it in the fragment's preApprovalBinding, where
 * HomeLiveDataObserver variant 1 later reads it. It also binds the plans view model and the view
 * lifecycle. Other variants look up an existing ViewModelContainerBinding and attach the user view
 * model, doing nothing if no binding is found.
 */
package app.home.featured;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.home.HomeFragment;

import app.databinding.SummaryBinding2;
import app.databinding.ViewModelContainerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PreApprovalInflateListener implements ViewStub.OnInflateListener {

    public final HomeFragment fragment;
    public final int variant;

    public PreApprovalInflateListener(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    public void onInflate(ViewStub viewStub, View view) {
        switch (variant) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                int REQUEST_CODE = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                DataBindingComponent component = null;
                // bind with a null component uses the default binding component. A null result
                // fails the check below, so this variant only fits a stub whose layout is a
                // data-binding layout of this type.
                SummaryBinding2 summaryBinding = DataBindingUtil.bind(view, component);
                Intrinsics.checkNotNullExpressionValue(summaryBinding, "bind(view)");
                homeFragment.preApprovalBinding = summaryBinding;
                summaryBinding.setSummary(homeFragment.getPlansViewModel());
                // Setting the view lifecycle owner lets the binding observe LiveData from the
                // plans view model. Without it, the summary's LiveData-backed values would not
                // refresh.
                ViewDataBinding bm2 = homeFragment.preApprovalBinding;
                if (bm2 != null) {
                    bm2.setLifecycleOwner(homeFragment.getViewLifecycleOwner());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preApprovalBinding");
                throw null;
            }
            default: {
                HomeFragment homeFragment2 = this.fragment;
                int REQUEST_CODE2 = HomeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // Unlike variant 0, getBinding only looks up a binding that already exists. A view
                // without one is skipped silently instead of failing a check.
                ViewModelContainerBinding containerBinding = DataBindingUtil.getBinding(view);
                if (containerBinding != null) {
                    containerBinding.setLifecycleOwner(homeFragment2.getViewLifecycleOwner());
                    containerBinding.setViewModel(homeFragment2.getUserViewModel());
                }
                return;
            }
        }
    }


}
