/*
 * Binds a confirmation screen's title and continue button to a ConfirmDetailsViewModel. The title
 * and button-state LiveData are observed as local fields 0 and 1. onFieldChange turns their
 * changes into dirty bits 1 and 2, setViewModel sets bit 4 and invalidateAll sets bit 8.
 * executeBindings takes and clears those bits, re-reads only the sources whose bits are set and
 * then updates the matching views. A press on the button comes back through handleClick, which
 * calls onContinue on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.ClickAdapter;
import app.ui.confirmuser.ConfirmDetailsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class ConfirmDetailsBindingImpl2 extends ConfirmActionBinding implements ClickAdapter.ClickAction {

    // Views
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view has no binding expression, so it is found by id and stored in slot 3 of
        // the four-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.confirmDetailsTextView, 3);
    }



    public final ClickAdapter clickHandler;

    /**
     * Bits: 1 title LiveData, 2 button-state LiveData, 4 view model, 8 full rebind; every read and
     * write holds the lock on this.
     */
    public long dirtyFlags = -1;

    public ConfirmDetailsBindingImpl2(final View root, final DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ConfirmDetailsBindingImpl2(
            final DataBindingComponent component,
            final View root,
            final Object[] bindings) {

        super(component, root, (TextView) bindings[1], (ProgressButton) bindings[2]);

        final TextView confirmedDetailsTextView = ((TextView) bindings[3]);

        titleView.setTag(null);

        continueButton.setTag(null);

        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Built with this binding as its ClickAction and attached to continueButton only during a
        // full rebind.
        clickHandler = new ClickAdapter(this, 1);

        invalidateAll();
    }

    @Override
    public void handleClick() {
        final ConfirmDetailsViewModel viewModel = this.viewModel;
        final boolean condition = (viewModel != null);
        if (condition) {
            viewModel.onContinue();
        }
    }

    @Override
    public void executeBindings() {
        final long flags;

        // Taking and clearing the bits under the lock means a change that arrives while views
        // update sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        String title = null;
        ProgressButton.ButtonState buttonState = null;

        final ConfirmDetailsViewModel viewModel = this.viewModel;
        // Example: after setViewModel alone the flags are 4; masks 13 and 14 both match, so title
        // and state are re-read, but 8 does not, so the listener is not attached again.
        if ((flags & 15L) != 0) {
            if ((flags & 13L) != 0) {
                final LiveData<String> liveData = (viewModel != null) ? viewModel.title : null;
                // Moves the observation on local field 0 to the current LiveData, or drops it when
                // that is null, so later title changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, liveData);
                final String value = (liveData != null) ? liveData.getValue() : null;
                // The LiveData value, null with no view model or no value yet, is the format
                // argument of the title string.
                title = titleView.getResources().getString(R.string.signup_success_activity_title, value);
            }
            if ((flags & 14L) != 0) {
                final LiveData<ProgressButton.ButtonState> liveData = (viewModel != null) ? viewModel.buttonState : null;
                updateLiveDataRegistration(1, liveData);
                buttonState = (liveData != null) ? liveData.getValue() : null;
            }
        }

        if ((flags & 13L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((flags & 8L) != 0) {
            continueButton.setOnClickListener(clickHandler);
        }
        if ((flags & 14L) != 0) {
            continueButton.setState(buttonState);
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
            // Bit 8 is in masks 13 and 14 as well as 8, so every view is refreshed and the
            // listener attached.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                final MutableLiveData titleData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 1;
                    }
                    return true;
                }
                return false;
            case 1 :
                final LiveData buttonStateData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 2;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(final ConfirmDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);

        super.requestRebind();
    }

}
