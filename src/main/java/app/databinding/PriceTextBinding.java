/*
 * Formats a nullable price and a label string resource into two TextViews of a ConstraintLayout.
 * setPrice sets bit 0x1, setLabelResId sets bit 0x2, and each then requests a rebind;
 * invalidateAll sets bit 0x4. executeBindings takes and clears the flags, then updates only views
 * whose mask matches. Mask 0x5 selects the price text and 0x6 the label, so changing one value
 * leaves the other view untouched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnoto.openpay.R;

public final class PriceTextBinding extends PriceBinding {
  @NonNull
  public final TextView priceText;

  public PriceTextBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Three slots and no id map: 0 is the root layout, 1 the label text kept by the base class,
    // and 2 the price text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private PriceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.priceText = (TextView) bindings[2];
    this.priceText.setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation rewrites both views.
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
  public final void setPrice(@Nullable Double Price) {
    this.price = Price;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setLabelResId(@Nullable Integer LabelResId) {
    this.labelResId = LabelResId;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Double price = this.price;
    java.lang.Integer labelResId = this.labelResId;
    java.lang.String pricePriceText = null;
    java.lang.String labelResIdLabelTextGetContextGetStringLabelResIdInt0 = null;

    // For example, setPrice alone leaves 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so only
    // priceText is formatted and set.
    if ((dirtyFlags & 0x5L) != 0) {
        // read priceText.getResources().getString(R.string.price, price)
        pricePriceText = priceText.getResources().getString(R.string.price, price);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // read the root view's context.getString(labelResId)
        labelResIdLabelTextGetContextGetStringLabelResIdInt0 = mRoot.getContext().getString(ViewDataBinding.safeUnbox(labelResId));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, pricePriceText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, labelResIdLabelTextGetContextGetStringLabelResIdInt0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): price
      flag 1 (0x2L): labelResId
      flag 2 (0x4L): null
    flag mapping end*/
}
