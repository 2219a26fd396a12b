/*
 * Binds a single text value into the root TextView of the payments-month item layout. setText
 * stores the value in the inherited text field, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits and writes the text when either was
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evnoto.openpay.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding extends TextFieldBinding {
  public final TextView mboundView0;
  public long mDirtyFlags = -1L;

    /**
     * DataBindingUtil returns the binding registered for item_payments_month, cast here to
     * TitleTextBinding.
     */
    public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_payments_month, parent, attachToParent);
    }

  public TitleTextBinding(View root, DataBindingComponent bindingComponent) {
    // The layout yields a single view, the root TextView, at index 0.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
  }
  private TitleTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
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
    java.lang.String textViewText = this.text;
    if ((dirtyFlags & 3) != 0) {
      // TextViewBindingAdapter.setText skips the update when the text is unchanged.
      TextViewBindingAdapter.setText(this.mboundView0, textViewText);
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observables are registered, so changes are never handled.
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
      // 2 lies inside the mask 3 that executeBindings checks, so the first pass writes the current
      // text even if setText was never called.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  // Setter for text
  @Override
  public final void setText(java.lang.String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }
}
