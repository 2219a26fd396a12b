/*
 * Copies a PaymentCard's address values into four text inputs of an address form, using dirty-flag
 * bits to decide when the copy runs. setFormData stores the card, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock. It then pushes the street line, suburb, state and postcode through
 * BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.payment2.PaymentCard;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.R;

public final class AddressFormBinding extends AddressBindingBase {
  /**
   * Maps layout view ids to slots 5 to 8 of the array that mapBindings fills, so those views are
   * reached by id rather than by a binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.streetAddressTextInputLayout, 6);
    sViewsWithIds.put(R.id.cityAddressTextInputLayout, 7);
    sViewsWithIds.put(R.id.postcodeAddressTextInputLayout, 8);
  }

  @NonNull
  public final TextInputEditText textInput;

  public AddressFormBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // mapBindings returns a nine-slot array (indices 0 to 8) of the views under root, and the
    // private constructor reads its slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 4 and 1 go to the base class, slot 3 is kept here as textInput, and slot 0 is the
    // root LinearLayout.
    super(bindingComponent, root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[1]
        );
    // Each located view's tag is cleared once the view is held in a field.
    this.suburbInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.textInput = (TextInputEditText) bindings[3];
    this.textInput.setTag(null);
    this.postcodeInput.setTag(null);
    this.streetInput.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be found from the view;
    // invalidateAll then queues the first full bind.
    root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone still matches the 0x3 mask in executeBindings, so a full invalidation
        // rewrites every input.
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
  public final void setFormData(@Nullable PaymentCard FormData) {
    this.formData = FormData;
    synchronized(this) {
        // Bit 0x1 also matches the 0x3 mask, so a new card refreshes all four inputs at once.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a setter that runs during the bind marks the
      // flags again and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String formDataAddressSuburb = null;
    java.lang.String formDataAddress1 = null;
    java.lang.String formDataState = null;
    java.lang.String formDataAddressPostcode = null;
    app.payment2.PaymentCard formData = this.formData;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null card the four locals stay null, and null is passed to each setText call
        // below.
        if (formData != null) {
          // read formData.address1
          formDataAddress1 = formData.getAddress1();
          // read formData.state
          formDataState = formData.getState();
          // read formData.addressPostcode
          formDataAddressPostcode = formData.getAddressPCode();
          // read formData.addressSuburb
          formDataAddressSuburb = formData.getAddressSuburb();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      adapters.BindingAdapters.setText(this.suburbInput, formDataAddressSuburb);
      adapters.BindingAdapters.setText(this.textInput, formDataState);
      adapters.BindingAdapters.setText(this.postcodeInput, formDataAddressPostcode);
      adapters.BindingAdapters.setText(this.streetInput, formDataAddress1);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): formData
      flag 1 (0x2L): null
    flag mapping end*/
}
