/*
 * Binds a card-loading view model and two strings to a title, a subtitle and a progress bar. Each
 * of the three setters marks its own dirty bit and requests a rebind. The model's isLoading
 * LiveData is observed under local id 0 and marks bit 1 when its value changes. executeBindings
 * takes and clears the bits, then updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.profile.LoadCardsViewModel;

import com.evnoto.openpay.R;

import adapters.BindingAdapters;
import bindings.VisibilityBindingAdapter;

/**
 * Dirty bits: 1 isLoading value, 2 primaryText, 4 view model, 8 secondaryText, 16 full rebind set
 * by invalidateAll.
 */
public final class ScreenBinding extends TextFieldsBinding {
    // Views that carry an id but no binding expression
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    static {
        // Slots 6 to 8 are passed to the superclass, while slots 4 and 5 are only cast inside the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.cardsTitle, 6);
        sViewsWithIds.put(R.id.cardsListView, 7);
        sViewsWithIds.put(R.id.noPaymentTypesTitle, 8);
    }

    public ScreenBinding(View view, DataBindingComponent bindingComponent) {
        // Nine slots, indices 0 to 8, matching the highest index read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8]);
        RecyclerView recyclerView = (RecyclerView)bindings[5];
        Toolbar toolbar = (Toolbar)bindings[4];
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag((Object)null);
        this.subtitleText = (TextView)bindings[2];
        this.subtitleText.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[3];
        this.progressBar.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String primaryText = this.primaryText;
        LoadCardsViewModel viewModel = this.viewModel;
        String secondaryText = this.secondaryText;
        // 18 is the primaryText bit plus a full rebind, 21 is isLoading, the view model and a full
        // rebind, and 24 below is secondaryText plus a full rebind. Example: setPrimaryText alone
        // leaves dirtyFlags at 2, so only titleText is rewritten and isLoading is neither read nor
        // registered again.
        long titleFlags = dirtyFlags & 18L;
        long loadingFlags = dirtyFlags & 21L;
        boolean loading = false;
        if (loadingFlags != 0L) {
            Boolean noValue = null;
            LiveData isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            } else {
                isLoading = null;
            }

            this.updateLiveDataRegistration(0, isLoading);
            // safeUnbox turns a null Boolean, whether from a missing model, a missing LiveData or
            // an unset value, into false, so setVisible then receives false.
            loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean)isLoading.getValue() : noValue);
        }

        long subtitleFlags = dirtyFlags & 24L;
        if (titleFlags != 0L) {
            BindingAdapters.setText(this.titleText, primaryText);
        }

        if (subtitleFlags != 0L) {
            BindingAdapters.setText(this.subtitleText, secondaryText);
        }

        if (loadingFlags != 0L) {
            VisibilityBindingAdapter.setVisible(this.progressBar, loading);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 alone, which is in all three masks, so the first pass writes every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local id 0 with fieldId 0 sets bit 1 and returns true. Case 0 with any other field
        // id has no return and falls into default, which returns false.
        boolean changed = false;
        switch (localFieldId) {
        case 0:
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }

                return changed;
            }
        default:
            return changed;
        }
    }

    @Override
    public final void setSecondaryText(String text) {
        this.secondaryText = text;
        synchronized (this) {
            // Bit 8 is only in the subtitle mask, so this rebind rewrites subtitleText alone.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setPrimaryText(String text) {
        this.primaryText = text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(LoadCardsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is only in the loading mask, so a new model registers its isLoading again
            // under id 0 and refreshes the progress bar, leaving both texts alone.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }
}
