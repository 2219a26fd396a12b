/*
 * Binds a screen holding a ProgressButton to PlanListViewModel: the button's state follows the
 * view model's plansState LiveData, and a click calls loadPlans. mDirtyFlags holds three bits.
 * onFieldChange sets the plansState bit, setViewModel the view-model bit and invalidateAll the
 * initial-bind bit. executeBindings snapshots these bits to decide whether to re-register the
 * LiveData, attach the click listener and reset the button state. Clicks go through a ClickAdapter
 * built with this binding as its ClickAction, and handleClick does nothing while no view model is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.callbacks.ClickAdapter;
import app.plan.PlanListViewModel;

public final class QrCodeBinding extends StatusBinding2 implements ClickAdapter.ClickAction {

  /**
   * Views with ids but no bindings fill slots 2–4 of the 5-slot array; slot 4 (terms) is also
   * handed to StatusBinding2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.qrCodeImage, 3);
    sViewsWithIds.put(R.id.terms, 4);
  }
  // views
  public final ProgressButton mButton;
  // listeners
  public final ClickAdapter mCallback;

  /**
   * Collects 5 views: slot 0 is the ScrollView root, slot 1 the button, and slots 2–4 come from
   * sViewsWithIds.
   */
  public QrCodeBinding(@NonNull View view, @Nullable DataBindingComponent apcomponent) {
    this(apcomponent, view, ViewDataBinding.mapBindings(apcomponent, view, 5, null, sViewsWithIds));
  }
  private QrCodeBinding(DataBindingComponent root, View view, Object[] bindings) {
    super(root, view
        , (TextView) bindings[4]
        );
    ((ScrollView) bindings[0]).setTag(null);
        this.mButton = (ProgressButton) bindings[1];
    this.mButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // listeners
    mCallback = new ClickAdapter(this, 1);
    // mCallback is assigned before this call, so the pass it schedules attaches a non-null click
    // listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the initial-bind bit, which both the 0x7 and the 0x4 masks include.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPlansState((LiveData<ProgressButton.ButtonState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPlansState(LiveData<ProgressButton.ButtonState> viewModelPlansState, int fieldId) {
    // Only fieldId 0 marks bit 0x1; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<ProgressButton.ButtonState> viewModelPlansState = null;
    ProgressButton.ButtonState viewModelPlansStateGet = null;
    PlanListViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so plansState is read and registered again on any change,
    // including a new view model.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.plansState
            viewModelPlansState = viewModel.plansState;
        }
        // Slot 0 matches case 0 in onFieldChange; a null LiveData clears the slot.
        updateLiveDataRegistration(0, viewModelPlansState);


        if (viewModelPlansState != null) {
            // read viewModel.plansState.getValue()
            viewModelPlansStateGet = viewModelPlansState.getValue();
        }
    }
    // The listener is attached only on the initial bind, because handleClick reads mViewModel at
    // click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mButton.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no view model, or no value in plansState yet, setState receives null.
        this.mButton.setState(viewModelPlansStateGet);
    }
  }

  @Override
  public final void setViewModel(PlanListViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }
  // callback impls
  @Override
  public final void handleClick() {
    PlanListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click while no view model is set is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.loadPlans();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.plansState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): initial bind
    flag mapping end*/
}
