/*
 * Drives the visibility of a RecyclerView, a LinearLayout and a ProgressBar from three Boolean
 * LiveData fields of an ExploreViewModel. setModel and the LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * refreshes just the views whose bits are set. The slot number each LiveData gets in
 * updateLiveDataRegistration must equal the onFieldChange case that marks its bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.openpay.R;

import app.brandlist.ExploreViewModel;
import bindings.VisibilityBindingAdapter;

public final class ListBinding extends LoadingListBinding {

  public final LinearLayout mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * replaces it with 0x10. This class touches it only under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public ListBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills a four-slot array with the layout's tagged views, and the private
    // constructor casts them by index, so the layout and these indices must agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2], (RelativeLayout) bindings[0], (ProgressBar) bindings[1]);
    this.itemList.setTag(null);
    this.emptyLayout.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.loadingBar.setTag(null);

    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them: 0x10 is in all three masks in executeBindings
      // (0x19, 0x1a, 0x1c), so this bit alone refreshes every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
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
  public final void setModel(ExploreViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x8 is also in every mask, so a new model re-reads all three LiveData fields and moves
      // each observer onto the new objects.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is isEmpty, 1 is isLoading
    // and 2 is isError; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsEmpty((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeModelIsLoading((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeModelIsError((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsEmpty(LiveData<Boolean> ModelIsEmpty, int fieldId) {
    // Only fieldId 0, a whole-value LiveData change, marks the bit; returning true makes the base
    // class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsLoading(LiveData<Boolean> ModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsError(LiveData<Boolean> ModelIsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the flags under the lock means a change landing mid-pass sets fresh bits and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> modelIsEmpty = null;
    boolean modelIsEmpty1 = false;
    LiveData<Boolean> modelIsError = null;
    boolean modelIsError1 = false;
    LiveData<Boolean> modelIsLoading = null;
    java.lang.Boolean modelIsLoadingGetValue = null;
    java.lang.Boolean modelIsErrorGetValue = null;
    ExploreViewModel model = mModel;
    boolean modelIsLoading1 = false;
    java.lang.Boolean modelIsEmptyGetValue = null;

    // Example: an isLoading change sets only 0x2, which matches 0x1a but not 0x19 or 0x1c, so only
    // the loading bar is updated.
    if ((dirtyFlags & 0x19L) != 0) {



        if (model != null) {
          // read model.isEmpty
          modelIsEmpty = model.isEmpty;
        }
        // Runs even with a null LiveData, so a null model drops the observer in slot 0; safeUnbox
        // then turns the missing value into false.
        updateLiveDataRegistration(0, modelIsEmpty);


        if (modelIsEmpty != null) {
          // read model.isEmpty.getValue()
          modelIsEmptyGetValue = modelIsEmpty.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEmpty.getValue())
        modelIsEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEmptyGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {



        if (model != null) {
          // read model.isLoading
          modelIsLoading = model.isLoading;
        }
        updateLiveDataRegistration(1, modelIsLoading);


        if (modelIsLoading != null) {
          // read model.isLoading.getValue()
          modelIsLoadingGetValue = modelIsLoading.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoading.getValue())
        modelIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {



        if (model != null) {
          // read model.isError
          modelIsError = model.isError;
        }
        updateLiveDataRegistration(2, modelIsError);


        if (modelIsError != null) {
          // read model.isError.getValue()
          modelIsErrorGetValue = modelIsError.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isError.getValue())
        modelIsError1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsErrorGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      VisibilityBindingAdapter.setGone(this.itemList, modelIsEmpty1);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      VisibilityBindingAdapter.setVisible(this.mboundView3, modelIsError1);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      VisibilityBindingAdapter.setVisible(this.loadingBar, modelIsLoading1);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.isEmpty
      flag 1 (0x2L): model.isLoading
      flag 2 (0x4L): model.isError
      flag 3 (0x8L): model
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
