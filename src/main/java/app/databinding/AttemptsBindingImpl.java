/*
 * Binds an attempt count into a remaining-attempts message on one TextView. setAttemptCount or
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock. When any bit is set, it formats the string resource with the
 * count and puts the result on attemptsTextView. No observable fields are watched, so
 * onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnoto.openpay.R;

public final class AttemptsBindingImpl extends AttemptsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two button ids fill slots 2 and 3 of the four-slot bindings array, and no field
        // keeps those views. Slots 0 and 1, the root and the text view, come from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactUsBtn, 2);
        sViewsWithIds.put(R.id.checkDetailsBtn, 3);
    }

    @NonNull
    public final TextView attemptsTextView;
    /**
     * Bit 0x1 marks a new attempt count and 0x2 a full invalidate. Starting at -1 sets every bit,
     * so the first check counts as dirty.
     */
    public long mDirtyFlags = -1L;
    
    public AttemptsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private AttemptsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Clears the marker tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.attemptsTextView = (TextView) bindings[1];
        this.attemptsTextView.setTag(null);
        // Registering the binding on the root lets DataBindingUtil return this instance for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer attemptCount = this.attemptCount;
        java.lang.String attemptCountAttemptsTextViewResourcesGetStringAttemptsRemainingCounterAttemptCount = null;


        // 0x3 covers a new count (0x1) and invalidateAll (0x2). For example, after
        // setAttemptCount(3) the flags are 0x1, so the message is formatted with 3 and set on the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

                    attemptCountAttemptsTextViewResourcesGetStringAttemptsRemainingCounterAttemptCount = this.attemptsTextView.getResources().getString(R.string.attempts_remaining_counter, attemptCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.attemptsTextView, attemptCountAttemptsTextViewResourcesGetStringAttemptsRemainingCounterAttemptCount);
        }
    }
    @Override
    public final void setAttemptCount(@Nullable Integer AttemptCount) {
        this.attemptCount = AttemptCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with this variable's generated id, then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with 0x2 instead of adding to them. 0x2 still
            // matches the 0x3 mask, so the text is rebuilt from the current count.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {

        return false;
    }

}
