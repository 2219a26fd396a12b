package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.g;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;

import adapters.BindingAdapters;
import extensions.FieldExtensionsKt;
import functional.Transform;

public final class RegistrationFormBinding extends CardFieldsBinding {

  public g cardNumberInputandroidTextAttrChanged = new g() {
    @Override
    public final void a() {
      String callbackArg0 = BindingAdapters.readText(RegistrationFormBinding.this.cardNumberInput);
      FieldValidator cvvState = RegistrationFormBinding.this.mCvvState;

      boolean javaLangObjectNull = (cvvState) != (null);
      if (javaLangObjectNull) {


        j0_2<String> cvvStateInput = cvvState.input;

        boolean cvvStateInputJavaLangObjectNull = (cvvStateInput) != (null);
        if (cvvStateInputJavaLangObjectNull) {




          cvvStateInput.setValue((callbackArg0));
        }
      }
    }
  };
  public g expiryInputandroidTextAttrChanged = new g() {
    @Override
    public final void a() {
      String callbackArg0 = BindingAdapters.readText(RegistrationFormBinding.this.expiryInput);
      FieldValidator zipCodeState = RegistrationFormBinding.this.mZipCodeState;

      boolean javaLangObjectNull = (zipCodeState) != (null);
      if (javaLangObjectNull) {


        j0_2<String> zipCodeStateInput = zipCodeState.input;

        boolean zipCodeStateInputJavaLangObjectNull = (zipCodeStateInput) != (null);
        if (zipCodeStateInputJavaLangObjectNull) {




          zipCodeStateInput.setValue((callbackArg0));
        }
      }
    }
  };
  public g holderDropdownandroidTextAttrChanged = new g() {
    @Override
    public final void a() {
      String callbackArg0 = BindingAdapters.readText(RegistrationFormBinding.this.holderDropdown);
      FieldValidator holderNameState = RegistrationFormBinding.this.mHolderNameState;

      boolean javaLangObjectNull = (holderNameState) != (null);
      if (javaLangObjectNull) {


        j0_2<String> holderNameStateInput = holderNameState.input;

        boolean holderNameStateInputJavaLangObjectNull = (holderNameStateInput) != (null);
        if (holderNameStateInputJavaLangObjectNull) {




          holderNameStateInput.setValue((callbackArg0));
        }
      }
    }
  };
  public g holderInputandroidTextAttrChanged = new g() {
    @Override
    public final void a() {
      String callbackArg0 = BindingAdapters.readText(RegistrationFormBinding.this.holderInput);
      FieldValidator expiryDateState = RegistrationFormBinding.this.mExpiryDateState;

      boolean javaLangObjectNull = (expiryDateState) != (null);
      if (javaLangObjectNull) {


        j0_2<String> expiryDateStateInput = expiryDateState.input;

        boolean expiryDateStateInputJavaLangObjectNull = (expiryDateStateInput) != (null);
        if (expiryDateStateInputJavaLangObjectNull) {




          expiryDateStateInput.setValue((callbackArg0));
        }
      }
    }
  };
  public g zipInputandroidTextAttrChanged = new g() {
    @Override
    public final void a() {
      String callbackArg0 = BindingAdapters.readText(RegistrationFormBinding.this.zipInput);
      FieldValidator cardNumberState = RegistrationFormBinding.this.mCardNumberState;

      boolean javaLangObjectNull = (cardNumberState) != (null);
      if (javaLangObjectNull) {


        j0_2<String> cardNumberStateInput = cardNumberState.input;

        boolean cardNumberStateInputJavaLangObjectNull = (cardNumberStateInput) != (null);
        if (cardNumberStateInputJavaLangObjectNull) {




          cardNumberStateInput.setValue((callbackArg0));
        }
      }
    }
  };

  public long mDirtyFlags = -1L;

  public RegistrationFormBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextInputLayout) bindings[5], (TextInputEditText) bindings[6], (TextInputLayout) bindings[9],
        (TextInputEditText) bindings[10], (TextInputLayout) bindings[7], (AppCompatAutoCompleteTextView) bindings[8],
        (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (TextInputLayout) bindings[1], (TextInputEditText) bindings[2]);
    this.cardNumberLayout.setTag(null);
    this.cardNumberInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.expiryLayout.setTag(null);
    this.expiryInput.setTag(null);
    this.cvvLayout.setTag(null);
    this.holderDropdown.setTag(null);
    this.holderInputLayout.setTag(null);
    this.holderInput.setTag(null);
    this.holderLayout.setTag(null);
    this.zipInput.setTag(null);

    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x200000L;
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
  public final void setIsValid(Boolean IsValid) {
    this.mIsValid = IsValid;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public final void setCardNumberState(FieldValidator CardNumberState) {
    this.mCardNumberState = CardNumberState;
    synchronized(this) {
      mDirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public final void setHolderNameState(FieldValidator HolderNameState) {
    this.mHolderNameState = HolderNameState;
    synchronized(this) {
      mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public final void setZipCodeState(FieldValidator ZipCodeState) {
    this.mZipCodeState = ZipCodeState;
    synchronized(this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public final void setCvvState(FieldValidator CvvState) {
    this.mCvvState = CvvState;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public final void setExpiryDateState(FieldValidator ExpiryDateState) {
    this.mExpiryDateState = ExpiryDateState;
    synchronized(this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean T0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeExpiryDateStateError((i0_2<Integer>) object, fieldId);
      case 1 :
        return onChangeCvvStateTouched((j0_2<Boolean>) object, fieldId);
      case 2 :
        return onChangeCardNumberStateTouched((j0_2<Boolean>) object, fieldId);
      case 3 :
        return onChangeExpiryDateStateInput((j0_2<String>) object, fieldId);
      case 4 :
        return onChangeCvvStateInput((j0_2<String>) object, fieldId);
      case 5 :
        return onChangeExpiryDateStateTouched((j0_2<Boolean>) object, fieldId);
      case 6 :
        return onChangeZipCodeStateError((i0_2<Integer>) object, fieldId);
      case 7 :
        return onChangeCardNumberStateInput((j0_2<String>) object, fieldId);
      case 8 :
        return onChangeZipCodeStateInput((j0_2<String>) object, fieldId);
      case 9 :
        return onChangeCvvStateError((i0_2<Integer>) object, fieldId);
      case 10 :
        return onChangeCardNumberStateError((i0_2<Integer>) object, fieldId);
      case 11 :
        return onChangeHolderNameStateError((i0_2<Integer>) object, fieldId);
      case 12 :
        return onChangeHolderNameStateInput((j0_2<String>) object, fieldId);
      case 13 :
        return onChangeHolderNameStateTouched((j0_2<Boolean>) object, fieldId);
      case 14 :
        return onChangeZipCodeStateTouched((j0_2<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExpiryDateStateError(i0_2<Integer> ExpiryDateStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCvvStateTouched(j0_2<Boolean> CvvStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardNumberStateTouched(j0_2<Boolean> CardNumberStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpiryDateStateInput(j0_2<String> ExpiryDateStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCvvStateInput(j0_2<String> CvvStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpiryDateStateTouched(j0_2<Boolean> ExpiryDateStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZipCodeStateError(i0_2<Integer> ZipCodeStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardNumberStateInput(j0_2<String> CardNumberStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZipCodeStateInput(j0_2<String> ZipCodeStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCvvStateError(i0_2<Integer> CvvStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardNumberStateError(i0_2<Integer> CardNumberStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolderNameStateError(i0_2<Integer> HolderNameStateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolderNameStateInput(j0_2<String> HolderNameStateInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolderNameStateTouched(j0_2<Boolean> HolderNameStateTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZipCodeStateTouched(j0_2<Boolean> ZipCodeStateTouched, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FieldValidator cvvState = mCvvState;
    java.lang.Boolean isValid = mIsValid;
    FieldValidator zipCodeState = mZipCodeState;
    FieldValidator expiryDateState = mExpiryDateState;
    FieldValidator holderNameState = mHolderNameState;
    FieldValidator cardNumberState = mCardNumberState;
    j0_2<Boolean> cvvStateTouched = null;
    Transform<String, Boolean> cvvStateValidator = null;
    java.lang.Boolean cvvStateTouchedGetValue = null;
    j0_2<String> cvvStateInput = null;
    java.lang.String cvvStateInputGetValue = null;
    i0_2<Integer> cvvStateError = null;
    java.lang.Integer cvvStateErrorGetValue = null;
    boolean isValidBooleanBoolean = false;
    i0_2<Integer> zipCodeStateError = null;
    java.lang.Integer zipCodeStateErrorGetValue = null;
    j0_2<String> zipCodeStateInput = null;
    java.lang.String zipCodeStateInputGetValue = null;
    Transform<String, Boolean> zipCodeStateValidator = null;
    j0_2<Boolean> zipCodeStateTouched = null;
    java.lang.Boolean zipCodeStateTouchedGetValue = null;
    i0_2<Integer> expiryDateStateError = null;
    java.lang.Integer expiryDateStateErrorGetValue = null;
    j0_2<String> expiryDateStateInput = null;
    java.lang.String expiryDateStateInputGetValue = null;
    j0_2<Boolean> expiryDateStateTouched = null;
    Transform<String, Boolean> expiryDateStateValidator = null;
    java.lang.Boolean expiryDateStateTouchedGetValue = null;
    Transform<String, Boolean> holderNameStateValidator = null;
    j0_2<Boolean> holderNameStateTouched = null;
    java.lang.Boolean holderNameStateTouchedGetValue = null;
    i0_2<Integer> holderNameStateError = null;
    java.lang.Integer holderNameStateErrorGetValue = null;
    j0_2<String> holderNameStateInput = null;
    java.lang.String holderNameStateInputGetValue = null;
    Transform<String, Boolean> cardNumberStateValidator = null;
    j0_2<Boolean> cardNumberStateTouched = null;
    java.lang.Boolean cardNumberStateTouchedGetValue = null;
    j0_2<String> cardNumberStateInput = null;
    java.lang.String cardNumberStateInputGetValue = null;
    i0_2<Integer> cardNumberStateError = null;
    java.lang.Integer cardNumberStateErrorGetValue = null;

    if ((dirtyFlags & 0x208002L) != 0) {



        if (cvvState != null) {
          // read cvvState.touched
          cvvStateTouched = cvvState.touched;
          // read cvvState.validator
          cvvStateValidator = cvvState.validator;
        }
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

      FieldExtensionsKt.setStateError(this.cardNumberLayout, cvvStateError);
    }
    if ((dirtyFlags & 0x208002L) != 0) {

      FieldExtensionsKt.showValidationState(this.cardNumberLayout, cvvStateTouched, (cvvStateValidator));
    }
    if ((dirtyFlags & 0x208010L) != 0) {

      BindingAdapters.writeText(this.cardNumberInput, cvvStateInputGetValue);
    }
    if ((dirtyFlags & 0x210000L) != 0) {

      // fields are editable only while isValid is not set
      this.cardNumberInput.setEnabled(isValidBooleanBoolean);
      this.expiryInput.setEnabled(isValidBooleanBoolean);
      this.holderDropdown.setEnabled(isValidBooleanBoolean);
      this.holderInput.setEnabled(isValidBooleanBoolean);
      this.zipInput.setEnabled(isValidBooleanBoolean);
    }
    if ((dirtyFlags & 0x200000L) != 0) {

      BindingAdapters.watchText(this.cardNumberInput, (cardNumberInputandroidTextAttrChanged));
      BindingAdapters.watchText(this.expiryInput, (expiryInputandroidTextAttrChanged));
      BindingAdapters.watchText(this.holderDropdown, (holderDropdownandroidTextAttrChanged));
      BindingAdapters.watchText(this.holderInput, (holderInputandroidTextAttrChanged));
      BindingAdapters.watchText(this.zipInput, (zipInputandroidTextAttrChanged));
    }
    if ((dirtyFlags & 0x220040L) != 0) {

      FieldExtensionsKt.setStateError(this.expiryLayout, zipCodeStateError);
    }
    if ((dirtyFlags & 0x224000L) != 0) {

      FieldExtensionsKt.showValidationState(this.expiryLayout, zipCodeStateTouched, (zipCodeStateValidator));
    }
    if ((dirtyFlags & 0x220100L) != 0) {

      BindingAdapters.writeText(this.expiryInput, zipCodeStateInputGetValue);
    }
    if ((dirtyFlags & 0x280800L) != 0) {

      FieldExtensionsKt.setStateError(this.cvvLayout, holderNameStateError);
    }
    if ((dirtyFlags & 0x282000L) != 0) {

      FieldExtensionsKt.showValidationState(this.cvvLayout, holderNameStateTouched, (holderNameStateValidator));
    }
    if ((dirtyFlags & 0x281000L) != 0) {

      BindingAdapters.writeText(this.holderDropdown, holderNameStateInputGetValue);
    }
    if ((dirtyFlags & 0x240001L) != 0) {

      FieldExtensionsKt.setStateError(this.holderInputLayout, expiryDateStateError);
    }
    if ((dirtyFlags & 0x240020L) != 0) {

      FieldExtensionsKt.showValidationState(this.holderInputLayout, expiryDateStateTouched, (expiryDateStateValidator));
    }
    if ((dirtyFlags & 0x240008L) != 0) {

      BindingAdapters.writeText(this.holderInput, expiryDateStateInputGetValue);
    }
    if ((dirtyFlags & 0x300400L) != 0) {

      FieldExtensionsKt.setStateError(this.holderLayout, cardNumberStateError);
    }
    if ((dirtyFlags & 0x300004L) != 0) {

      FieldExtensionsKt.showValidationState(this.holderLayout, cardNumberStateTouched, (cardNumberStateValidator));
    }
    if ((dirtyFlags & 0x300080L) != 0) {

      BindingAdapters.writeText(this.zipInput, cardNumberStateInputGetValue);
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
