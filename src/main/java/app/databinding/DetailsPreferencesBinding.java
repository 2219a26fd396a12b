/*
 * Binds a details-and-preferences screen that has no bound variables: it finds the toolbar and the
 * content layout and passes them to its base class. The dirty flags exist only for the framework's
 * rebind cycle. executeBindings just resets them, so hasPendingBindings reports false after a pass
 * until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evnoto.openpay.R;

public final class DetailsPreferencesBinding extends com.evnoto.openpay.databinding.ActivitySecurityBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textViewTitle, 2);
    sViewsWithIds.put(R.id.layoutDetailsAndPreferences, 3);
  }

  public DetailsPreferencesBinding(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    // Four slots: 0 is the root LinearLayout, 1 the toolbar, 2 the title view found by id but not
    // kept, and 3 the content layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DetailsPreferencesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[3], (Toolbar) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final void initViews() {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
