/*
 * Two-way binds a form of five text inputs, each wrapped in a TextInputLayout, to five
 * FieldValidator objects and a nullable Boolean isValid. From view to state, five
 * InverseBindingListener fields, attached as text watchers on a full bind, copy each view's text
 * into the input MutableLiveData of one validator. From state to view, each validator's input,
 * touched and error LiveData are observed through numbered slots. Their changes and the setters
 * only set bits in mDirtyFlags. executeBindings then pushes text, errors and validation into the
 * views and enables or disables all five inputs from isValid.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;

import adapters.BindingAdapters;

public final class RegistrationFormBinding extends CardFieldsBinding {

  /**
   * Reads the view's current text through BindingAdapters.getText and stores it in
   * mCvvState.input. The validator is looked up on every edit, so a later setCvvState takes effect
   * without reattaching, and if the validator or its input is null the edit is dropped. setValue
   * notifies the observer in slot 4, which sets bit 0x10, and executeBindings then writes that
   * same value back into cardNumberInput through setText.
   */
  public InverseBindingListener cardNumberInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String callbackArg0 = BindingAdapters.getText(RegistrationFormBinding.this.cardNumberInput);
      FieldValidator cvvState = RegistrationFormBinding.this.mCvvState;

      boolean javaLangObjectNull = (cvvState) != (null);
      if (javaLangObjectNull) {


        MutableLiveData<String> cvvStateInput = cvvState.input;

        boolean cvvStateInputJavaLangObjectNull = (cvvStateInput) != (null);
        if (cvvStateInputJavaLangObjectNull) {




          // LiveData.setValue must run on the main thread, which holds here because text watchers
          // fire on the UI thread.
          cvvStateInput.setValue((callbackArg0));
        }
      }
    }
  };
  /**
   * Same pattern for expiryInput: the text goes to mZipCodeState.input, whose slot 8 sets bit
   * 0x100 and returns the value to expiryInput through setText.
   */
  public InverseBindingListener expiryInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String callbackArg0 = BindingAdapters.getText(RegistrationFormBinding.this.expiryInput);
      FieldValidator zipCodeState = RegistrationFormBinding.this.mZipCodeState;

      boolean javaLangObjectNull = (zipCodeState) != (null);
      if (javaLangObjectNull) {


        MutableLiveData<String> zipCodeStateInput = zipCodeState.input;

        boolean zipCodeStateInputJavaLangObjectNull = (zipCodeStateInput) != (null);
        if (zipCodeStateInputJavaLangObjectNull) {




          zipCodeStateInput.setValue((callbackArg0));
        }
      }
    }
  };
  /**
   * Same pattern for addressTypeInput, writing mHolderNameState.input (slot 12, bit 0x1000), which
   * executeBindings writes back into addressTypeInput.
   */
  public InverseBindingListener holderDropdownandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String callbackArg0 = BindingAdapters.getText(RegistrationFormBinding.this.addressTypeInput);
      FieldValidator holderNameState = RegistrationFormBinding.this.mHolderNameState;

      boolean javaLangObjectNull = (holderNameState) != (null);
      if (javaLangObjectNull) {


        MutableLiveData<String> holderNameStateInput = holderNameState.input;

        boolean holderNameStateInputJavaLangObjectNull = (holderNameStateInput) != (null);
        if (holderNameStateInputJavaLangObjectNull) {




          holderNameStateInput.setValue((callbackArg0));
        }
      }
    }
  };
  /**
   * Same pattern for holderInput, writing mExpiryDateState.input (slot 3, bit 0x8), which is
   * echoed back into holderInput.
   */
  public InverseBindingListener holderInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String callbackArg0 = BindingAdapters.getText(RegistrationFormBinding.this.holderInput);
      FieldValidator expiryDateState = RegistrationFormBinding.this.mExpiryDateState;

      boolean javaLangObjectNull = (expiryDateState) != (null);
      if (javaLangObjectNull) {


        MutableLiveData<String> expiryDateStateInput = expiryDateState.input;

        boolean expiryDateStateInputJavaLangObjectNull = (expiryDateStateInput) != (null);
        if (expiryDateStateInputJavaLangObjectNull) {




          expiryDateStateInput.setValue((callbackArg0));
        }
      }
    }
  };
  /**
   * Same pattern for zipInput, writing mCardNumberState.input (slot 7, bit 0x80), which is echoed
   * back into zipInput.
   */
  public InverseBindingListener zipInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String callbackArg0 = BindingAdapters.getText(RegistrationFormBinding.this.zipInput);
      FieldValidator cardNumberState = RegistrationFormBinding.this.mCardNumberState;

      boolean javaLangObjectNull = (cardNumberState) != (null);
      if (javaLangObjectNull) {


        MutableLiveData<String> cardNumberStateInput = cardNumberState.input;

        boolean cardNumberStateInputJavaLangObjectNull = (cardNumberStateInput) != (null);
        if (cardNumberStateInputJavaLangObjectNull) {




          cardNumberStateInput.setValue((callbackArg0));
        }
      }
    }
  };

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * replaces it with 0x200000. This class touches it only under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public RegistrationFormBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills an 11-slot array with the layout's tagged views. The casts in the private
    // constructor fix which index is which view, so an index that disagrees with the layout fails
    // with ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextInputLayout) bindings[5], (TextInputEditText) bindings[6], (TextInputLayout) bindings[9],
        (TextInputEditText) bindings[10], (TextInputLayout) bindings[7], (AppCompatAutoCompleteTextView) bindings[8],
        (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (TextInputLayout) bindings[1], (TextInputEditText) bindings[2]);
    // Clears the tags mapBindings used to find each view, including the root LinearLayout in slot
    // 0, which has no field of its own. The binding is then stored on the root under
    // R.id.dataBinding.
    this.cardNumberLayout.setTag(null);
    this.cardNumberInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.expiryLayout.setTag(null);
    this.expiryInput.setTag(null);
    this.cvvLayout.setTag(null);
    this.addressTypeInput.setTag(null);
    this.holderInputLayout.setTag(null);
    this.holderInput.setTag(null);
    this.holderLayout.setTag(null);
    this.zipInput.setTag(null);

    root.setTag(R.id.dataBinding, this);

    // Schedules the first pass, which is also a pass that attaches the text watchers.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them: 0x200000 appears in every mask in
      // executeBindings, so one full pass refreshes all views. The mask 0x200000 on its own is
      // what attaches the five text watchers.
      mDirtyFlags = 0x200000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts as pending, including the -1 start value.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setIsValid(Boolean IsValid) {
    this.mIsValid = IsValid;
    synchronized(this) {
      // Bit 0x10000 is only in mask 0x210000, so a new isValid only toggles the enabled state of
      // the five inputs and re-reads nothing else.
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public final void setCardNumberState(FieldValidator CardNumberState) {
    this.mCardNumberState = CardNumberState;
    synchronized(this) {
      // Bit 0x100000 is in masks 0x300004, 0x300080 and 0x300400. The next pass therefore re-reads
      // this validator's touched and validator, its input and its error, and moves the observers
      // in slots 2, 7 and 10 onto the new objects; a null validator clears those observers.
      mDirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public final void setHolderNameState(FieldValidator HolderNameState) {
    this.mHolderNameState = HolderNameState;
    synchronized(this) {
      // Bit 0x80000 covers masks 0x282000, 0x280800 and 0x281000, re-registering slots 13, 11 and
      // 12.
      mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public final void setZipCodeState(FieldValidator ZipCodeState) {
    this.mZipCodeState = ZipCodeState;
    synchronized(this) {
      // Bit 0x20000 covers masks 0x220040, 0x220100 and 0x224000, re-registering slots 6, 8 and
      // 14.
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public final void setCvvState(FieldValidator CvvState) {
    this.mCvvState = CvvState;
    synchronized(this) {
      // Bit 0x8000 covers masks 0x208002, 0x208010 and 0x208200, re-registering slots 1, 4 and 9.
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public final void setExpiryDateState(FieldValidator ExpiryDateState) {
    this.mExpiryDateState = ExpiryDateState;
    synchronized(this) {
      // Bit 0x40000 covers masks 0x240001, 0x240008 and 0x240020, re-registering slots 0, 3 and 5.
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration
    // for that LiveData, and each handler sets the bit 1 shifted left by the slot; for example
    // slot 9, cvvState.error, sets 0x200. The cast types must match what was registered in that
    // slot, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeExpiryDateStateError((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeCvvStateTouched((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeCardNumberStateTouched((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeExpiryDateStateInput((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeCvvStateInput((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeExpiryDateStateTouched((MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeZipCodeStateError((LiveData<Integer>) object, fieldId);
      case 7 :
        return onChangeCardNumberStateInput((MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangeZipCodeStateInput((MutableLiveData<String>) object, fieldId);
      case 9 :
        return onChangeCvvStateError((LiveData<Integer>) object, fieldId);
      case 10 :
        return onChangeCardNumberStateError((LiveData<Integer>) object, fieldId);
      case 11 :
        return onChangeHolderNameStateError((LiveData<Integer>) object, fieldId);
      case 12 :
        return onChangeHolderNameStateInput((MutableLiveData<String>) object, fieldId);
      case 13 :
        return onChangeHolderNameStateTouched((MutableLiveData<Boolean>) object, fieldId);
      case 14 :
        return onChangeZipCodeStateTouched((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExpiryDateStateError(LiveData<Integer> ExpiryDateStateError, int fieldId) {
    // Only fieldId 0, the whole-value change a LiveData reports, sets the bit; returning true
    // makes the base class schedule a rebind, and any other fieldId is ignored. Every handler
    // below has this shape.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCvvStateTouched(MutableLiveData<Boolean> CvvStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardNumberStateTouched(MutableLiveData<Boolean> CardNumberStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpiryDateStateInput(MutableLiveData<String> ExpiryDateStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCvvStateInput(MutableLiveData<String> CvvStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpiryDateStateTouched(MutableLiveData<Boolean> ExpiryDateStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZipCodeStateError(LiveData<Integer> ZipCodeStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardNumberStateInput(MutableLiveData<String> CardNumberStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZipCodeStateInput(MutableLiveData<String> ZipCodeStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCvvStateError(LiveData<Integer> CvvStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardNumberStateError(LiveData<Integer> CardNumberStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolderNameStateError(LiveData<Integer> HolderNameStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolderNameStateInput(MutableLiveData<String> HolderNameStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolderNameStateTouched(MutableLiveData<Boolean> HolderNameStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZipCodeStateTouched(MutableLiveData<Boolean> ZipCodeStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means a change arriving during this pass sets
      // fresh bits and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each setter-backed field is read once into a local, so one pass works on a single set of
    // objects even if a setter runs meanwhile; that setter's bit brings another pass.
    FieldValidator cvvState = mCvvState;
    java.lang.Boolean isValid = mIsValid;
    FieldValidator zipCodeState = mZipCodeState;
    FieldValidator expiryDateState = mExpiryDateState;
    FieldValidator holderNameState = mHolderNameState;
    FieldValidator cardNumberState = mCardNumberState;
    MutableLiveData<Boolean> cvvStateTouched = null;
    kotlin.jvm.functions.Function1<String, Boolean> cvvStateValidator = null;
    java.lang.Boolean cvvStateTouchedGetValue = null;
    MutableLiveData<String> cvvStateInput = null;
    java.lang.String cvvStateInputGetValue = null;
    LiveData<Integer> cvvStateError = null;
    java.lang.Integer cvvStateErrorGetValue = null;
    boolean isValidBooleanBoolean = false;
    LiveData<Integer> zipCodeStateError = null;
    java.lang.Integer zipCodeStateErrorGetValue = null;
    MutableLiveData<String> zipCodeStateInput = null;
    java.lang.String zipCodeStateInputGetValue = null;
    kotlin.jvm.functions.Function1<String, Boolean> zipCodeStateValidator = null;
    MutableLiveData<Boolean> zipCodeStateTouched = null;
    java.lang.Boolean zipCodeStateTouchedGetValue = null;
    LiveData<Integer> expiryDateStateError = null;
    java.lang.Integer expiryDateStateErrorGetValue = null;
    MutableLiveData<String> expiryDateStateInput = null;
    java.lang.String expiryDateStateInputGetValue = null;
    MutableLiveData<Boolean> expiryDateStateTouched = null;
    kotlin.jvm.functions.Function1<String, Boolean> expiryDateStateValidator = null;
    java.lang.Boolean expiryDateStateTouchedGetValue = null;
    kotlin.jvm.functions.Function1<String, Boolean> holderNameStateValidator = null;
    MutableLiveData<Boolean> holderNameStateTouched = null;
    java.lang.Boolean holderNameStateTouchedGetValue = null;
    LiveData<Integer> holderNameStateError = null;
    java.lang.Integer holderNameStateErrorGetValue = null;
    MutableLiveData<String> holderNameStateInput = null;
    java.lang.String holderNameStateInputGetValue = null;
    kotlin.jvm.functions.Function1<String, Boolean> cardNumberStateValidator = null;
    MutableLiveData<Boolean> cardNumberStateTouched = null;
    java.lang.Boolean cardNumberStateTouchedGetValue = null;
    MutableLiveData<String> cardNumberStateInput = null;
    java.lang.String cardNumberStateInputGetValue = null;
    LiveData<Integer> cardNumberStateError = null;
    java.lang.Integer cardNumberStateErrorGetValue = null;

    // Each mask combines one LiveData's bit, its validator's setter bit and the invalidateAll bit:
    // 0x208002 is 0x200000 | 0x8000 | 0x2. The validator function is read only here, so a function
    // replaced on an existing validator is picked up only when one of those bits is set.
    if ((dirtyFlags & 0x208002L) != 0) {



        if (cvvState != null) {
          // read cvvState.touched
          cvvStateTouched = cvvState.touched;
          // read cvvState.validator
          cvvStateValidator = cvvState.validator;
        }
        // Runs even when the LiveData is null, so a null validator releases whatever slot 1
        // observed before; the same holds for every registration below.
        updateLiveDataRegistration(1, cvvStateTouched);


        if (cvvStateTouched != null) {
          // read cvvState.touched.getValue()
          cvvStateTouchedGetValue = cvvStateTouched.getValue();
        }
    }
    if ((dirtyFlags & 0x208010L) != 0) {



        if (cvvState != null) {
          // read cvvState.input
          cvvStateInput = cvvState.input;
        }
        updateLiveDataRegistration(4, cvvStateInput);


        if (cvvStateInput != null) {
          // read cvvState.input.getValue()
          cvvStateInputGetValue = cvvStateInput.getValue();
        }
    }
    if ((dirtyFlags & 0x208200L) != 0) {



        if (cvvState != null) {
          // read cvvState.error
          cvvStateError = cvvState.error;
        }
        updateLiveDataRegistration(9, cvvStateError);


        if (cvvStateError != null) {
          // read cvvState.error.getValue()
          cvvStateErrorGetValue = cvvStateError.getValue();
        }
    }
    // safeUnbox turns a null isValid into false. So null or FALSE yields true and enables the
    // inputs, while TRUE yields false and disables them; the outer safeUnbox receives an already
    // computed value and leaves it as is.
    if ((dirtyFlags & 0x210000L) != 0) {



        // read !androidx.databinding.ViewDataBinding.safeUnbox(isValid)
        isValidBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isValid));
    }
    if ((dirtyFlags & 0x220040L) != 0) {



        if (zipCodeState != null) {
          // read zipCodeState.error
          zipCodeStateError = zipCodeState.error;
        }
        updateLiveDataRegistration(6, zipCodeStateError);


        if (zipCodeStateError != null) {
          // read zipCodeState.error.getValue()
          zipCodeStateErrorGetValue = zipCodeStateError.getValue();
        }
    }
    if ((dirtyFlags & 0x220100L) != 0) {



        if (zipCodeState != null) {
          // read zipCodeState.input
          zipCodeStateInput = zipCodeState.input;
        }
        updateLiveDataRegistration(8, zipCodeStateInput);


        if (zipCodeStateInput != null) {
          // read zipCodeState.input.getValue()
          zipCodeStateInputGetValue = zipCodeStateInput.getValue();
        }
    }
    // As in the other touched blocks, the validator function is read alongside touched, so
    // zipCodeState.validator is refreshed only under mask 0x224000.
    if ((dirtyFlags & 0x224000L) != 0) {



        if (zipCodeState != null) {
          // read zipCodeState.validator
          zipCodeStateValidator = zipCodeState.validator;
          // read zipCodeState.touched
          zipCodeStateTouched = zipCodeState.touched;
        }
        updateLiveDataRegistration(14, zipCodeStateTouched);


        if (zipCodeStateTouched != null) {
          // read zipCodeState.touched.getValue()
          zipCodeStateTouchedGetValue = zipCodeStateTouched.getValue();
        }
    }
    if ((dirtyFlags & 0x240001L) != 0) {



        if (expiryDateState != null) {
          // read expiryDateState.error
          expiryDateStateError = expiryDateState.error;
        }
        updateLiveDataRegistration(0, expiryDateStateError);


        if (expiryDateStateError != null) {
          // read expiryDateState.error.getValue()
          expiryDateStateErrorGetValue = expiryDateStateError.getValue();
        }
    }
    if ((dirtyFlags & 0x240008L) != 0) {



        if (expiryDateState != null) {
          // read expiryDateState.input
          expiryDateStateInput = expiryDateState.input;
        }
        updateLiveDataRegistration(3, expiryDateStateInput);


        if (expiryDateStateInput != null) {
          // read expiryDateState.input.getValue()
          expiryDateStateInputGetValue = expiryDateStateInput.getValue();
        }
    }
    if ((dirtyFlags & 0x240020L) != 0) {



        if (expiryDateState != null) {
          // read expiryDateState.touched
          expiryDateStateTouched = expiryDateState.touched;
          // read expiryDateState.validator
          expiryDateStateValidator = expiryDateState.validator;
        }
        updateLiveDataRegistration(5, expiryDateStateTouched);


        if (expiryDateStateTouched != null) {
          // read expiryDateState.touched.getValue()
          expiryDateStateTouchedGetValue = expiryDateStateTouched.getValue();
        }
    }
    if ((dirtyFlags & 0x282000L) != 0) {



        if (holderNameState != null) {
          // read holderNameState.validator
          holderNameStateValidator = holderNameState.validator;
          // read holderNameState.touched
          holderNameStateTouched = holderNameState.touched;
        }
        updateLiveDataRegistration(13, holderNameStateTouched);


        if (holderNameStateTouched != null) {
          // read holderNameState.touched.getValue()
          holderNameStateTouchedGetValue = holderNameStateTouched.getValue();
        }
    }
    if ((dirtyFlags & 0x280800L) != 0) {



        if (holderNameState != null) {
          // read holderNameState.error
          holderNameStateError = holderNameState.error;
        }
        updateLiveDataRegistration(11, holderNameStateError);


        if (holderNameStateError != null) {
          // read holderNameState.error.getValue()
          holderNameStateErrorGetValue = holderNameStateError.getValue();
        }
    }
    if ((dirtyFlags & 0x281000L) != 0) {



        if (holderNameState != null) {
          // read holderNameState.input
          holderNameStateInput = holderNameState.input;
        }
        updateLiveDataRegistration(12, holderNameStateInput);


        if (holderNameStateInput != null) {
          // read holderNameState.input.getValue()
          holderNameStateInputGetValue = holderNameStateInput.getValue();
        }
    }
    // Example: setCardNumberState sets 0x100000, which matches this block and the next two but no
    // other validator block, the isValid block or the watcher block, so only the views fed by
    // cardNumberState are refreshed.
    if ((dirtyFlags & 0x300004L) != 0) {



        if (cardNumberState != null) {
          // read cardNumberState.validator
          cardNumberStateValidator = cardNumberState.validator;
          // read cardNumberState.touched
          cardNumberStateTouched = cardNumberState.touched;
        }
        updateLiveDataRegistration(2, cardNumberStateTouched);


        if (cardNumberStateTouched != null) {
          // read cardNumberState.touched.getValue()
          cardNumberStateTouchedGetValue = cardNumberStateTouched.getValue();
        }
    }
    if ((dirtyFlags & 0x300080L) != 0) {



        if (cardNumberState != null) {
          // read cardNumberState.input
          cardNumberStateInput = cardNumberState.input;
        }
        updateLiveDataRegistration(7, cardNumberStateInput);


        if (cardNumberStateInput != null) {
          // read cardNumberState.input.getValue()
          cardNumberStateInputGetValue = cardNumberStateInput.getValue();
        }
    }
    if ((dirtyFlags & 0x300400L) != 0) {



        if (cardNumberState != null) {
          // read cardNumberState.error
          cardNumberStateError = cardNumberState.error;
        }
        updateLiveDataRegistration(10, cardNumberStateError);


        if (cardNumberStateError != null) {
          // read cardNumberState.error.getValue()
          cardNumberStateErrorGetValue = cardNumberStateError.getValue();
        }
    }
    if ((dirtyFlags & 0x208200L) != 0) {

      // setError and setValidation receive the LiveData objects and the validator function
      // themselves rather than unwrapped values, whereas setText receives the unwrapped String.
      // When a validator is absent these arguments are simply null.
      BindingAdapters.setError(this.cardNumberLayout, cvvStateError);
    }
    if ((dirtyFlags & 0x208002L) != 0) {

      BindingAdapters.setValidation(this.cardNumberLayout, cvvStateTouched, (cvvStateValidator));
    }
    if ((dirtyFlags & 0x208010L) != 0) {

      BindingAdapters.setText(this.cardNumberInput, cvvStateInputGetValue);
    }
    if ((dirtyFlags & 0x210000L) != 0) {

      // fields are editable only while isValid is not set
      this.cardNumberInput.setEnabled(isValidBooleanBoolean);
      this.expiryInput.setEnabled(isValidBooleanBoolean);
      this.addressTypeInput.setEnabled(isValidBooleanBoolean);
      this.holderInput.setEnabled(isValidBooleanBoolean);
      this.zipInput.setEnabled(isValidBooleanBoolean);
    }
    // Runs only on a full pass, starting with the one the constructor schedules. Because each
    // listener reads the current validator at every edit, swapping validators through the setters
    // needs no new watchers.
    if ((dirtyFlags & 0x200000L) != 0) {

      BindingAdapters.setTextWatcher(this.cardNumberInput, (cardNumberInputandroidTextAttrChanged));
      BindingAdapters.setTextWatcher(this.expiryInput, (expiryInputandroidTextAttrChanged));
      BindingAdapters.setTextWatcher(this.addressTypeInput, (holderDropdownandroidTextAttrChanged));
      BindingAdapters.setTextWatcher(this.holderInput, (holderInputandroidTextAttrChanged));
      BindingAdapters.setTextWatcher(this.zipInput, (zipInputandroidTextAttrChanged));
    }
    if ((dirtyFlags & 0x220040L) != 0) {

      BindingAdapters.setError(this.expiryLayout, zipCodeStateError);
    }
    if ((dirtyFlags & 0x224000L) != 0) {

      BindingAdapters.setValidation(this.expiryLayout, zipCodeStateTouched, (zipCodeStateValidator));
    }
    if ((dirtyFlags & 0x220100L) != 0) {

      BindingAdapters.setText(this.expiryInput, zipCodeStateInputGetValue);
    }
    if ((dirtyFlags & 0x280800L) != 0) {

      BindingAdapters.setError(this.cvvLayout, holderNameStateError);
    }
    if ((dirtyFlags & 0x282000L) != 0) {

      BindingAdapters.setValidation(this.cvvLayout, holderNameStateTouched, (holderNameStateValidator));
    }
    if ((dirtyFlags & 0x281000L) != 0) {

      BindingAdapters.setText(this.addressTypeInput, holderNameStateInputGetValue);
    }
    if ((dirtyFlags & 0x240001L) != 0) {

      BindingAdapters.setError(this.holderInputLayout, expiryDateStateError);
    }
    if ((dirtyFlags & 0x240020L) != 0) {

      BindingAdapters.setValidation(this.holderInputLayout, expiryDateStateTouched, (expiryDateStateValidator));
    }
    if ((dirtyFlags & 0x240008L) != 0) {

      BindingAdapters.setText(this.holderInput, expiryDateStateInputGetValue);
    }
    // These last three blocks feed holderLayout and zipInput from cardNumberState, in the same
    // error, validation and text order as the groups above.
    if ((dirtyFlags & 0x300400L) != 0) {

      BindingAdapters.setError(this.holderLayout, cardNumberStateError);
    }
    if ((dirtyFlags & 0x300004L) != 0) {

      BindingAdapters.setValidation(this.holderLayout, cardNumberStateTouched, (cardNumberStateValidator));
    }
    if ((dirtyFlags & 0x300080L) != 0) {

      BindingAdapters.setText(this.zipInput, cardNumberStateInputGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): expiryDateState.error
      flag 1 (0x2L): cvvState.touched
      flag 2 (0x4L): cardNumberState.touched
      flag 3 (0x8L): expiryDateState.input
      flag 4 (0x10L): cvvState.input
      flag 5 (0x20L): expiryDateState.touched
      flag 6 (0x40L): zipCodeState.error
      flag 7 (0x80L): cardNumberState.input
      flag 8 (0x100L): zipCodeState.input
      flag 9 (0x200L): cvvState.error
      flag 10 (0x400L): cardNumberState.error
      flag 11 (0x800L): holderNameState.error
      flag 12 (0x1000L): holderNameState.input
      flag 13 (0x2000L): holderNameState.touched
      flag 14 (0x4000L): zipCodeState.touched
      flag 15 (0x8000L): cvvState
      flag 16 (0x10000L): isValid
      flag 17 (0x20000L): zipCodeState
      flag 18 (0x40000L): expiryDateState
      flag 19 (0x80000L): holderNameState
      flag 20 (0x100000L): cardNumberState
      flag 21 (0x200000L): invalidateAll
    flag mapping end*/
}
