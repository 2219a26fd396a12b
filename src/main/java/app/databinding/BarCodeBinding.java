/*
 * Binds a screen made of a toolbar, an image, a terms text and a progress button to a
 * PlanListViewModel. The button shows the model's plansState LiveData, and tapping it asks the
 * model to load plans. setModel and the LiveData callback only set bits in mDirtyFlags;
 * executeBindings reads and clears them, then re-registers the LiveData observer and pushes the
 * state to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callbacks.ClickAdapter;
import app.plan.PlanListViewModel;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class BarCodeBinding extends ToolbarBinding3 implements ClickAdapter.ClickAction {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ClickAdapter mboundView1;
    /**
     * The progress button at slot 1. Slot 1 is not listed in sViewsWithIds, so it is located
     * through its binding tag in the layout.
     */
    public final ProgressButton mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Fixed slots 2 to 4 for the id-only views; only slot 4 (terms) is kept, by passing it to
        // the superclass.
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.barCodeImage, 3);
        sViewsWithIds.put(R.id.terms, 4);
    }

    public BarCodeBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots and no included layouts.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private BarCodeBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (TextView) mapBindings[4]);
        ImageView barCodeImage = (ImageView) mapBindings[3];
        Toolbar toolbar = (Toolbar) mapBindings[2];
        ScrollView scrollView = (ScrollView) mapBindings[0];
        scrollView.setTag((Object) null);
        ProgressButton progressButton = (ProgressButton) mapBindings[1];
        this.mboundView2 = progressButton;
        progressButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.mboundView1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; it replaces any partial bits already pending.
            this.mDirtyFlags = 4;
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
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Case 0 matches the slot used by updateLiveDataRegistration in executeBindings.
                // Any other local id is ignored.
                return onChangeModelPlansState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelPlansState(LiveData<ProgressButton.ButtonState> liveData, int fieldId) {
        // Only fieldId 0 sets the plans-state bit. Other ids return false without touching the
        // flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setModel(PlanListViewModel planListViewModel) {
        // The model is stored before bit 2 is set, so the scheduled rebind reads the new model.
        this.mModel = planListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    // Dirty bits: 1 plans state, 2 model, 4 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlanListViewModel model = this.mModel;
        // Mask 7 covers all three bits, so any change re-reads plansState. For example, a new
        // model gives flags 2, and 7 & 2 is 2.
        long stateDirty = 7L & dirtyFlags;
        ProgressButton.ButtonState buttonState = null;
        if (stateDirty != 0L) {
            LiveData plansState;
            if (model != null) {
                plansState = model.plansState;
            } else {
                plansState = null;
            }
            // Observer slot 0 now tracks the current model's plansState, or nothing when the model
            // is null. In that case buttonState stays null and null is passed to setState.
            updateLiveDataRegistration(0, plansState);
            if (plansState != null) {
                buttonState = (ProgressButton.ButtonState) plansState.getValue();
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The click adapter is attached only on a full rebind, because it never changes.
            this.mboundView2.setOnClickListener(this.mboundView1);
        }
        if (stateDirty != 0L) {
            this.mboundView2.setState(buttonState);
        }
    }

    public final void handleClick() {
        PlanListViewModel planListViewModel = this.mModel;
        boolean i = false;
        // Without a model, a tap is ignored rather than dereferencing null.
        if (planListViewModel != null) {
            i = true;
        }
        if (i) {
            planListViewModel.loadPlans();
        }
    }
}
