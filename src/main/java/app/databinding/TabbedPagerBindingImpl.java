/*
 * Switches a tabbed payments screen between a progress bar, a content area and a button layout
 * using three Boolean LiveData on a PaymentsViewModel. The loading, content and empty flags are
 * local fields 0, 1 and 2. Their changes set dirty bits 1, 2 and 4, setViewModel sets 8 and
 * invalidateAll sets 16. executeBindings re-reads only the flags whose bits are set and updates
 * only the matching views. A press on the action button reaches handleClick, which sets the view
 * model's refresh trigger to true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import bindings.VisibilityBindingAdapter;
import app.callbacks.ClickAdapter;
import payments.PaymentsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.evnoto.openpay.R;

public final class TabbedPagerBindingImpl extends RelativeLayoutBinding implements ClickAdapter.ClickAction {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tabs and pager have no binding expressions; they are collected by id into slots 5
        // and 6 and kept only as constructor locals.
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    // Views

    public final MaterialButton actionButton;

    public final LinearLayout buttonLayout;

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    /**
     * Built with this binding as its ClickAction; it is attached to actionButton only on a full
     * rebind.
     */
    public final ClickAdapter clickHandler;

    // State
    public long dirtyFlags = -1;

    public TabbedPagerBindingImpl(final View root, final DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private TabbedPagerBindingImpl(
            final DataBindingComponent component,
            final View root,
            final Object[] bindings) {

        super(component, root, (RelativeLayout) bindings[0]);
        final TabLayout tabLayout = (TabLayout) bindings[5];
        final ViewPager viewPager = (ViewPager) bindings[6];

        rootLayout.setTag(null);

        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);

        buttonLayout = (LinearLayout) bindings[2];
        buttonLayout.setTag(null);

        actionButton = (MaterialButton) bindings[3];
        actionButton.setTag(null);

        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);

        clickHandler = new ClickAdapter(this, 1);

        invalidateAll();
    }

    @Override
    public void handleClick() {
        final PaymentsViewModel viewModel = this.viewModel;
        final boolean condition = (viewModel != null);
        // With no view model set, a press does nothing.
        if (condition) {
            viewModel.getRefreshTrigger().setValue(Boolean.TRUE);
        }
    }

    @Override
    public void executeBindings() {
        final long flags;

        // Clearing the bits under the lock lets a flag change that arrives during the update set a
        // bit for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean loading = false;
        boolean content = false;
        boolean empty = false;

        final PaymentsViewModel viewModel = this.viewModel;
        // 31 covers all five bits. 25, 26 and 28 are each one flag bit plus 8 and 16, so a new
        // view model or a full rebind re-reads every flag.
        if ((flags & 31L) != 0) {
            if ((flags & 25L) != 0) {
                final LiveData<Boolean> loadingFlag = (viewModel != null) ? viewModel.loadingFlag : null;
                updateLiveDataRegistration(0, loadingFlag);
                // safeUnbox maps a null LiveData or a null value to false.
                loading = safeUnbox(loadingFlag != null ? loadingFlag.getValue() : null);
            }
            if ((flags & 26L) != 0) {
                final LiveData<Boolean> contentFlag = (viewModel != null) ? viewModel.contentFlag : null;
                updateLiveDataRegistration(1, contentFlag);
                content = safeUnbox(contentFlag != null ? contentFlag.getValue() : null);
            }
            if ((flags & 28L) != 0) {
                final LiveData<Boolean> emptyFlag = (viewModel != null) ? viewModel.emptyFlag : null;
                updateLiveDataRegistration(2, emptyFlag);
                empty = safeUnbox(emptyFlag != null ? emptyFlag.getValue() : null);
            }
        }

        // Each view is updated only under the same mask its flag was read with. Example: a loading
        // change gives flags 1, which matches 25 alone, so content and empty keep their false
        // defaults but are never written to their views.
        if ((flags & 26L) != 0) {
            VisibilityBindingAdapter.setVisibleOrInvisible(contentLayout, content);
        }
        if ((flags & 28L) != 0) {
            VisibilityBindingAdapter.setVisible(buttonLayout, empty);
        }
        // Bit 16 comes only from invalidateAll, so the listener is attached once per full rebind.
        if ((flags & 16L) != 0) {
            actionButton.setOnClickListener(clickHandler);
        }
        if ((flags & 25L) != 0) {
            VisibilityBindingAdapter.setVisible(progressBar, loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask, so a full rebind re-registers all three flags, refreshes
            // all views and attaches the listener.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                final LiveData loadingFlag = (LiveData) object;
                // Only field id 0, the whole LiveData value, marks a flag dirty; other ids return
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 1;
                    }
                    return true;
                }
                return false;
            case 1 :
                final LiveData contentFlag = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 2;
                    }
                    return true;
                }
                return false;
            case 2 :
                final LiveData emptyFlag = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 4;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(final PaymentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so the next pass re-registers all three flags
            // against the new view model.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(34);

        super.requestRebind();
    }

}
