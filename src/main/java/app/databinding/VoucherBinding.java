/*
 * Shows a voucher description and a status message taken from an AddVoucherViewModel. It observes
 * the model's voucher and message LiveData, so changes to either one redraw the text. setViewModel
 * sets bit 0x4, and invalidateAll sets bit 0x8. LiveData changes arrive through onFieldChange as
 * local field 0 (voucher, bit 0x1) or field 1 (message, bit 0x2). executeBindings takes and clears
 * the flags and registers again each LiveData it reads. It then writes the message text under mask
 * 0xe and the description under mask 0xd.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.lodging.Voucher;
import app.promocode.voucher.AddVoucherViewModel;

import com.evnoto.openpay.R;

public final class VoucherBinding extends PromoBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.subtitleTextView, 4);
    sViewsWithIds.put(R.id.voucherIcon, 5);
    sViewsWithIds.put(R.id.promocode, 6);
    sViewsWithIds.put(R.id.promocode_icon, 7);
    sViewsWithIds.put(R.id.finishButton, 8);
  }

  public VoucherBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Nine slots: 0 is the root LinearLayout, 1 and 2 are the TextViews handed to the base class,
    // and 3 to 8 are views found through the id map above and not kept here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]
        );
    messageText.setTag(null);
    rootLayout.setTag(null);
    descriptionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies in both 0xd and 0xe, so a full invalidation reads both LiveData again and
        // rewrites both texts.
        mDirtyFlags = 0x8L;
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
  public final void setViewModel(@Nullable AddVoucherViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 is also in both masks, because a new model changes which LiveData objects are
        // observed.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // The local ids match the slots given to updateLiveDataRegistration in executeBindings, 0 for
    // voucher and 1 for message; returning true tells the framework to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVoucher((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVoucher(androidx.lifecycle.MutableLiveData ViewModelVoucher, int fieldId) {
    // Only fieldId 0 sets the flag; any other id returns false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData ViewModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    java.lang.String viewModelVoucherDescription = null;
    LiveData viewModelMessage = null;
    app.promocode.voucher.AddVoucherViewModel viewModel = this.viewModel;
    java.lang.String viewModelMessageGetValue = null;
    Voucher viewModelVoucherGetValue = null;
    LiveData viewModelVoucher = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd covers the voucher, model and full-invalidate bits, so a message-only change
      // (0x2) skips this branch and leaves the voucher registration and description alone.
      if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            // read viewModel.voucher
            viewModelVoucher = viewModel.voucher;
          }
        // Registering even a null LiveData drops the observer on the previous model's voucher, so
        // an old model stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelVoucher);


        if (viewModelVoucher != null) {
          // read viewModel.voucher.getValue()
          viewModelVoucherGetValue = (Voucher) viewModelVoucher.getValue();
        }


        // A null model, an empty LiveData or a null voucher all leave the description null, and
        // that null is still passed to setText below.
        if (viewModelVoucherGetValue != null) {
          // read viewModel.voucher.getValue().description
          viewModelVoucherDescription = viewModelVoucherGetValue.getDescription();
        }
      }
    }
    // Example: a message change sets 0x2; 0x2 & 0xe is nonzero and 0x2 & 0xd is zero, so only
    // messageText is rewritten.
    if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            // read viewModel.message
            viewModelMessage = viewModel.message;
          }
        updateLiveDataRegistration(1, viewModelMessage);


        if (viewModelMessage != null) {
          // read viewModel.message.getValue()
          viewModelMessageGetValue = (java.lang.String) viewModelMessage.getValue();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      adapters.BindingAdapters.setText(this.messageText, viewModelMessageGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      adapters.BindingAdapters.setText(this.descriptionText, viewModelVoucherDescription);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.voucher
      flag 1 (0x2L): viewModel.message
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
