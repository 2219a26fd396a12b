/*
 * Binding for the no-plans placeholder. It resolves five views but keeps only the root container,
 * and its binding pass updates no views, only clearing the dirty flags. The view model setter
 * neither stores its argument nor requests a rebind, so once the first pass runs,
 * hasPendingBindings reports false unless invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import com.evnoto.openpay.R;

import app.presentation.profile.ProfileDetailsViewModel;

public final class NoPlansBinding extends ViewModelContainerBinding {
  /**
   * Untagged views take slots 1 to 4 of the five-slot bindings array; slot 0 is the tagged root
   * container.
   */
  public static final SparseIntArray sViewsWithIds =
        new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.noPlansIcon, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.textView3, 3);
    sViewsWithIds.put(R.id.barrier4, 4);
  }
  public long mDirtyFlags = -1L;

  public NoPlansBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private NoPlansBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
    // the remaining views are only type-checked, not kept
    Barrier barrier = (Barrier) bindings[4];
    ImageView noPlansIcon = (ImageView) bindings[1];
    TextView textView = (TextView) bindings[2];
    TextView textView3 = (TextView) bindings[3];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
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
      // The value 2 only makes hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  // Setter for viewModel
  @Override
  public final void setViewModel(ProfileDetailsViewModel ViewModel) {
  }
}
