/*
 * Binds a search screen layout to an ExploreViewModel. Its isRefreshing LiveData shows or hides
 * the toggle group and input layout together, hasSelection shows or hides the action button, and
 * badgeCount, used as a drawable resource id, sets the icon image. Dirty bits are 1, 2 and 4 for
 * the three LiveData, 8 for the view model and 16 for full invalidation. Setters and observers set
 * bits and request a rebind; executeBindings snapshots and clears them, then updates only the
 * views whose mask a set bit falls in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.SingleChoiceToggleButton;

import app.brandlist.ExploreViewModel;
import bindings.VisibilityBindingAdapter;

public final class StoreSearchBinding extends SearchBinding {
    /**
     * Slots 5 to 13 are the views with an id but no binding expression; slots 0 to 4 are the
     * tagged views passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, accessed here only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.searchCard, 6);
        sViewsWithIds.put(R.id.searchTextInputLayout, 7);
        sViewsWithIds.put(R.id.searchTextView, 8);
        sViewsWithIds.put(R.id.categoriesTextView, 9);
        sViewsWithIds.put(R.id.allStores, 10);
        sViewsWithIds.put(R.id.online, 11);
        sViewsWithIds.put(R.id.inStore, 12);
        sViewsWithIds.put(R.id.storeFragment, 13);
    }

    public StoreSearchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 slots: the nine id-mapped views plus the five tagged views in slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private StoreSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButtonToggleGroup) bindings[3], (TextInputLayout) bindings[2], (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (CoordinatorLayout) bindings[0]);
        // -1 keeps the binding pending until invalidateAll narrows the flags to 16.
        this.mDirtyFlags = -1;
        // Type checks for the views that are only mapped by id and not kept
        SingleChoiceToggleButton allStores = (SingleChoiceToggleButton) bindings[10];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        AppCompatAutoCompleteTextView categoriesTextView = (AppCompatAutoCompleteTextView) bindings[9];
        SingleChoiceToggleButton inStore = (SingleChoiceToggleButton) bindings[12];
        SingleChoiceToggleButton online = (SingleChoiceToggleButton) bindings[11];
        CardView searchCard = (CardView) bindings[6];
        TextInputLayout searchTextInputLayout = (TextInputLayout) bindings[7];
        TextInputEditText searchTextView = (TextInputEditText) bindings[8];
        FragmentContainerView storeFragment = (FragmentContainerView) bindings[13];
        // Clears the layout tags that mapBindings used to locate the five bound views.
        this.toggleGroup.setTag((Object) null);
        this.inputLayout.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.rootCoordinator.setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // 16 lies inside masks 25, 26 and 28, so the next pass refreshes the toggle group and
            // input layout, the action button and the icon.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ids match the updateLiveDataRegistration calls: 0 for isRefreshing, 1 for hasSelection
        // and 2 for badgeCount. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelHasSelection((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelBadgeCount((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHasSelection(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelBadgeCount(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setSearchViewModel(@Nullable ExploreViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            // Bit 8 is in all three masks 25, 26 and 28, so a new view model re-registers every
            // LiveData and refreshes every bound view.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean booleanValue;
        LiveData viewModelBadgeCount;
        long dirtyFlags3;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so changes arriving mid-pass set bits for
            // the next pass.
            dirtyFlags3 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isSearchMode = false;
        ExploreViewModel viewModel2 = this.viewModel;
        // These defaults are what the views receive when the view model or a LiveData is null:
        // hidden views and a cleared icon.
        boolean isAllStoresMode = false;
        Integer badgeCountValue = null;
        // 31 = 16|8|4|2|1. Example: flags 2 (hasSelection changed) give 2&25 = 0 and 2&28 = 0 but
        // 2&26 = 2, so only the action button is updated.
        if ((31 & dirtyFlags3) != 0) {
            if ((dirtyFlags3 & 25) != 0) {
                LiveData liveData = viewModel2 != null ? viewModel2.isRefreshing : null;
                updateLiveDataRegistration(0, liveData);
                // isRefreshing's value, with null unboxed to false, becomes the shared visibility
                // flag of the toggle group and input layout.
                isAllStoresMode = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((dirtyFlags3 & 26) != 0) {
                LiveData liveData2 = viewModel2 != null ? viewModel2.hasSelection : null;
                updateLiveDataRegistration(1, liveData2);
                isSearchMode = safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
            }
            if ((dirtyFlags3 & 28) != 0) {
                LiveData liveData3 = viewModel2 != null ? viewModel2.badgeCount : null;
                updateLiveDataRegistration(2, liveData3);
                // booleanValue carries isAllStoresMode out of the branch; if bit 25's mask was not
                // hit, it is still false.
                booleanValue = isAllStoresMode;
                viewModelBadgeCount = liveData3;
                if (liveData3 != null) {
                    // The badge value stays null when the view model or badgeCount is null.
                    badgeCountValue = (Integer) liveData3.getValue();
                    viewModelBadgeCount = liveData3;
                    booleanValue = isAllStoresMode;
                }
            } else {
                viewModelBadgeCount = null;
                booleanValue = isAllStoresMode;
            }
        } else {
            booleanValue = false;
            viewModelBadgeCount = null;
        }
        if ((25 & dirtyFlags3) != 0) {
            // Both views get one flag, so they are shown or hidden together.
            VisibilityBindingAdapter.setVisible(this.toggleGroup, booleanValue);
            VisibilityBindingAdapter.setVisible(this.inputLayout, booleanValue);
        }
        if ((26 & dirtyFlags3) != 0) {
            VisibilityBindingAdapter.setVisible(this.actionButton, isSearchMode);
        }
        if ((28 & dirtyFlags3) != 0) {
            AppCompatImageView view = this.iconImage;
            Integer value = badgeCountValue;
            // A null badge clears the icon. Otherwise the Integer is unboxed as a drawable
            // resource id, and jumpDrawablesToCurrentState ends any state transition of the new
            // drawable at once.
            if (value == null) {
                view.setImageDrawable(null);
            } else {
                setImageResourceInstrumented(view, value);
                view.jumpDrawablesToCurrentState();
            }
        }
    }

    // Sets the image resource through the FullStory instrumentation hook.
    public static void setImageResourceInstrumented(AppCompatImageView view, int i) {
        // AppCompatImageView is an ImageView subclass, so any non-null view takes the
        // InstrumentInjector branch and returns early.
        if (view instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource((ImageView) view, i);
            return;
        }
        view.setImageResource(i);
    }
}
