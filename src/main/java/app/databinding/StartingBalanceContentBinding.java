/*
 * Concrete data binding for the starting-balance screen. It takes the button, content layout,
 * balance text and progress bar from the inflated view and observes the model's price and state
 * LiveData. On each rebind it formats the balance message and toggles the button, content and
 * spinner. Change callbacks, setModel and invalidateAll only set dirty bits and request a rebind;
 * executeBindings later reads and clears those bits under the same lock and updates just the views
 * whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.home.featured.PlansViewModel;

import com.evnoto.openpay.R;

import adapters.BindingAdapters;
import bindings.VisibilityBindingAdapter;

public final class StartingBalanceContentBinding extends StartingBalanceBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The scroll view carries no binding tag, so mapBindings finds it by id and puts it at
        // index 4.
        sparseIntArray.put(R.id.scrollView, 4);
    }

    public StartingBalanceContentBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: indices 0 to 3 come from tagged views, and index 4 comes from the id table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private StartingBalanceContentBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (Button) mapBindings[3], (RelativeLayout) mapBindings[0], (TextView) mapBindings[1]);
        ScrollView scrollView = (ScrollView) mapBindings[4];
        // Once the views are mapped, the layout's binding tags are no longer needed, so they are
        // cleared.
        this.actionButton.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) mapBindings[2];
        this.mboundView5 = progressBar;
        progressBar.setTag((Object) null);
        this.balanceText.setTag((Object) null);
        // Storing this binding on the root view lets later lookups on that view return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside every mask tested in executeBindings, so the next pass re-reads
            // both LiveData and updates all views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for price, 1 for the
        // state.
        switch (localFieldId) {
            case 0:
                return onChangeModelPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeModelStateFlow((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelPrice(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelStateFlow(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setModel(PlansViewModel plansViewModel) {
        this.mModel = plansViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    // Dirty bits: 1 price, 2 state flow, 4 model, 8 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlansViewModel model = this.mModel;
        boolean stateValue = false;
        String balanceString;
        androidx.lifecycle.LiveData stateFlow;
        if ((0xfL & dirtyFlags) != 0L) {
            // The mask 0xd covers price, model and full rebind. setModel alone sets 4, and 4 & 0xd
            // is non-zero, so the price is fetched again.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData price;
                if (model != null) {
                    price = model.getPrice();
                } else {
                    price = null;
                }
                // Re-registering slot 0 switches observation to the current LiveData, or drops it
                // when price is null.
                updateLiveDataRegistration(0, price);
                Double priceValue = price != null ? (Double) price.getValue() : null;
                balanceString = this.balanceText.getResources().getString(R.string.congrats_your_starting_openpay_balance, priceValue);
            } else {
                balanceString = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (model != null) {
                    stateFlow = model.getStateFlow();
                } else {
                    stateFlow = null;
                }
                updateLiveDataRegistration(1, stateFlow);
                // safeUnbox turns a missing value into false, so without a model the button stays
                // enabled, the content visible and the spinner hidden.
                stateValue = ViewDataBinding.safeUnbox(stateFlow != null ? (Boolean) stateFlow.getValue() : null);
            } else {
                stateFlow = null;
            }
        } else {
            balanceString = null;
            stateFlow = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            // stateFlow is true while the dashboard loads (PlansState.Loading is set as the load starts): the button enabled once it is read
            VisibilityBindingAdapter.bindEnabled(this.actionButton, !stateValue);
            VisibilityBindingAdapter.hideIf(this.contentLayout, stateValue);
            VisibilityBindingAdapter.showIf(this.mboundView5, stateValue);
        }
        // With only a price change the flags are 1. Since 1 & 0xe is 0, the button and visibility
        // are left alone, while 1 & 0xd is 1, so only the text is set.
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(this.balanceText, balanceString);
        }
    }
}
