/*
 * Binds a refreshable plans list to PlansViewModel. When the view model's completedEmptyState
 * LiveData is true, the empty-screen container is shown and the RecyclerView hidden; otherwise it
 * is the reverse. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later takes and clears those bits and updates the views. Bit 0x1
 * marks an empty-state change, 0x2 a new view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnoto.openpay.R;

import plans.PlansViewModel;

import bindings.VisibilityBindingAdapter;

public final class ListRefreshBinding extends RefreshableListBinding {
  // views
  public long mDirtyFlags = -1L;

  public ListRefreshBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root
        , 3, null, null));
  }
  private ListRefreshBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0], (LinearLayout) bindings[2]);
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.emptyScreenContainer.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Tagging the root with this binding lets it be found again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEmptyVisibilityVal = false;
    java.lang.Boolean viewModelEmptyValue = null;
    PlansViewModel viewModel = this.viewModel;
    LiveData<java.lang.Boolean> viewModelEmpty = null;

    if ((dirtyFlags & 7) != 0) {
      // read viewModel != null ? viewModel.completedEmptyState : null
      viewModelEmpty = (viewModel != null) ? viewModel.completedEmptyState : null;
      // Points observation slot 0 at the current LiveData and drops the old one; a null view model
      // leaves the slot unobserved.
      updateLiveDataRegistration(0, viewModelEmpty);

      if (viewModelEmpty != null) {
        // read viewModel.completedEmptyState.getValue()
        viewModelEmptyValue = viewModelEmpty.getValue();
      }

      // safeUnbox turns null into false, so until the LiveData has a value the list shows and the
      // empty container stays hidden.
      viewModelEmptyVisibilityVal = ViewDataBinding.safeUnbox(viewModelEmptyValue);
    }
    // batch finished
    if ((dirtyFlags & 7) != 0) {
      VisibilityBindingAdapter.showIf(this.emptyScreenContainer, viewModelEmptyVisibilityVal);
      VisibilityBindingAdapter.hideIf(this.recyclerView, viewModelEmptyVisibilityVal);
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmpty((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
    // Only fieldId 0, the whole-value change a LiveData reports, marks the empty state dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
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
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 4 instead of OR-ing is enough, because any bit inside the mask 7 makes
      // executeBindings re-read everything.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  // Setter for viewModel
  @Override
  public final void setViewModel(PlansViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    requestRebind();
  }
}
