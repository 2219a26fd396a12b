/*
 * Two-way data binding between a confirmation screen and ConfirmUserViewModel. Three inputs and
 * their layouts follow medicareMiddleNameField, medicareNumberField and referenceNumberField, and
 * the submit button follows the view model's button state. Typed text flows back through
 * InverseBindingListeners into each field's input LiveData. LiveData changes reach onFieldChange,
 * which sets one bit per source in mDirtyFlags; requestRebind later runs executeBindings, which
 * snapshots and clears the bits and refreshes only the views whose masks they hit. invalidateAll
 * sets the initial-bind bit found in every mask, and setViewModel sets a bit found in all but the
 * text-watcher mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import adapters.BindingAdapters;

/**
 * The view fields and mViewModel used here are inherited from ConfirmUserBinding10; this class
 * adds the dirty-bit logic, the slots and the inverse listeners.
 */
public final class ConfirmUserBinding11 extends ConfirmUserBinding10 {

  /**
   * Maps ids of views that have no bindings to slots 8–16 of the 17-element array built in the
   * public constructor, so mapBindings still collects them; slots 0–7 hold the root and the bound
   * views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 8);
    sViewsWithIds.put(R.id.confirmTitleTextView, 9);
    sViewsWithIds.put(R.id.MedicareCardColor, 10);
    sViewsWithIds.put(R.id.medicareExpireDateTextInputLayout, 11);
    sViewsWithIds.put(R.id.medicareExpireDateTextView, 12);
    sViewsWithIds.put(R.id.medicareCardImage, 13);
    sViewsWithIds.put(R.id.greenMedicare, 14);
    sViewsWithIds.put(R.id.yellowMedicare, 15);
    sViewsWithIds.put(R.id.blueMedicare, 16);
  }
  // Inverse Binding Event Handlers
  public InverseBindingListener field1TextCallback = new InverseBindingListener() {
    // Runs when phoneInput's text changes. It reads the text through BindingAdapters.getText and
    // writes it into medicareMiddleNameField.input, and does nothing if the view model, the field
    // or its LiveData is null. Because it uses setValue, it must run on the main thread. The write
    // comes back through slot 7 as dirty bit 0x80.
    @Override
    public final void onChange() {
      // phoneInput text -> viewModel.medicareMiddleNameField.input
      String callbackArg = BindingAdapters.getText(phoneInput);
      // Reads mViewModel when the event fires, so a watcher attached once on the initial bind
      // still follows whichever view model was set last.
      ConfirmUserViewModel viewModel = mViewModel;
      if (viewModel != null) {
        FieldValidator viewModelMedicareMiddleNameField = viewModel.getMedicareMiddleNameField();
        if (viewModelMedicareMiddleNameField != null) {
          MutableLiveData<String> viewModelMedicareMiddleNameFieldInput = viewModelMedicareMiddleNameField.input;
          if (viewModelMedicareMiddleNameFieldInput != null) {
            viewModelMedicareMiddleNameFieldInput.setValue(callbackArg);
          }
        }
      }
    }
  };
  /**
   * Same pattern for codeInput, feeding medicareNumberField.input; the change comes back through
   * slot 6 as bit 0x40.
   */
  public InverseBindingListener field2TextCallback = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // codeInput text -> viewModel.medicareNumberField.input
      String callbackArg = BindingAdapters.getText(codeInput);
      ConfirmUserViewModel viewModel = mViewModel;
      if (viewModel != null) {
        FieldValidator viewModelMedicareNumberField = viewModel.getMedicareNumberField();
        if (viewModelMedicareNumberField != null) {
          MutableLiveData<String> viewModelMedicareNumberFieldInput = viewModelMedicareNumberField.input;
          if (viewModelMedicareNumberFieldInput != null) {
            viewModelMedicareNumberFieldInput.setValue(callbackArg);
          }
        }
      }
    }
  };
  /**
   * Same pattern for nameInput, feeding referenceNumberField.input; the change comes back through
   * slot 2 as bit 0x4.
   */
  public InverseBindingListener field3TextCallback = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // nameInput text -> viewModel.referenceNumberField.input
      String callbackArg = BindingAdapters.getText(nameInput);
      ConfirmUserViewModel viewModel = mViewModel;
      if (viewModel != null) {
        FieldValidator viewModelReferenceNumberField = viewModel.getReferenceNumberField();
        if (viewModelReferenceNumberField != null) {
          MutableLiveData<String> viewModelReferenceNumberFieldInput = viewModelReferenceNumberField.input;
          if (viewModelReferenceNumberFieldInput != null) {
            viewModelReferenceNumberFieldInput.setValue(callbackArg);
          }
        }
      }
    }
  };

  /**
   * Collects 17 views from the layout: index 0 is the NestedScrollView root, 1–7 are the bound
   * layouts, inputs and button, and 8–16 come from sViewsWithIds.
   */
  public ConfirmUserBinding11(@Nullable View view, @Nullable DataBindingComponent root) {
    this(root, view, ViewDataBinding.mapBindings(root, view, 17, null, sViewsWithIds));
  }
  private ConfirmUserBinding11(DataBindingComponent root, View view, Object[] bindings) {
    // Passes the views in the order ConfirmUserBinding10 expects, which is not their slot order.
    // Any change to the layout's binding indexes must be matched in these casts.
    super(root, view
        , (ProgressButton) bindings[7]
        , (TextInputLayout) bindings[5]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[1]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[3]
        , (TextInputEditText) bindings[4]
        );
    // Clears the tags on the root and on every bound view, then stores this binding on the root
    // under R.id.dataBinding.
    this.submitButton.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.phoneLayout.setTag(null);
    this.phoneInput.setTag(null);
    this.codeLayout.setTag(null);
    this.codeInput.setTag(null);
    this.nameLayout.setTag(null);
    this.nameInput.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets only the initial-bind bit. Every executeBindings mask includes 0x800, so the first pass
    // reads every view-model value and attaches the text watchers.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x800 alone already selects every read and every view
        // update.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including a lone 0x400 left by setViewModel.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
    // case turns a slot into the bit for that LiveData. For example, slot 5
    // (medicareNumberField.error) sets 0x20. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMedicareMiddleNameFieldTouched((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSubmitButtonState((MediatorLiveData<ProgressButton.ButtonState>) object, fieldId);
      case 2 :
        return onChangeViewModelReferenceNumberFieldInput((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelMedicareNumberFieldTouched((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelReferenceNumberFieldTouched((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelMedicareNumberFieldError((MediatorLiveData<Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelMedicareNumberFieldInput((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeViewModelMedicareMiddleNameFieldInput((MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangeViewModelReferenceNumberFieldError((MediatorLiveData<Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelMedicareMiddleNameFieldError((MediatorLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 maps to bit 0x1, which mask 0xc01 uses to refresh phoneLayout's validation.
   */
  private boolean onChangeViewModelMedicareMiddleNameFieldTouched(MutableLiveData<Boolean> viewModelMedicareMiddleNameFieldTouched, int fieldId) {
    // Only a fieldId of 0 marks the source dirty; returning true lets the change lead to a rebind,
    // while other ids are reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 maps to bit 0x2, which mask 0xc02 uses to update submitButton's state.
   */
  private boolean onChangeViewModelSubmitButtonState(MediatorLiveData<ProgressButton.ButtonState> viewModelSubmitButtonState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 maps to bit 0x4, which mask 0xc04 uses to push referenceNumberField.input into
   * nameInput.
   */
  private boolean onChangeViewModelReferenceNumberFieldInput(MutableLiveData<String> viewModelReferenceNumberFieldInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 maps to bit 0x8, which mask 0xc08 uses to refresh codeLayout's validation.
   */
  private boolean onChangeViewModelMedicareNumberFieldTouched(MutableLiveData<Boolean> viewModelMedicareNumberFieldTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 maps to bit 0x10, which mask 0xc10 uses to refresh nameLayout's validation.
   */
  private boolean onChangeViewModelReferenceNumberFieldTouched(MutableLiveData<Boolean> viewModelReferenceNumberFieldTouched, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 maps to bit 0x20, which mask 0xc20 uses to reapply codeLayout's error.
   */
  private boolean onChangeViewModelMedicareNumberFieldError(MediatorLiveData<Integer> viewModelMedicareNumberFieldError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 maps to bit 0x40, which mask 0xc40 uses to set codeInput's text.
   */
  private boolean onChangeViewModelMedicareNumberFieldInput(MutableLiveData<String> viewModelMedicareNumberFieldInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 maps to bit 0x80, which mask 0xc80 uses to set phoneInput's text.
   */
  private boolean onChangeViewModelMedicareMiddleNameFieldInput(MutableLiveData<String> viewModelMedicareMiddleNameFieldInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 maps to bit 0x100, which mask 0xd00 uses to reapply nameLayout's error.
   */
  private boolean onChangeViewModelReferenceNumberFieldError(MediatorLiveData<Integer> viewModelReferenceNumberFieldError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9 maps to bit 0x200, which mask 0xe00 uses to reapply phoneLayout's error.
   */
  private boolean onChangeViewModelMedicareMiddleNameFieldError(MediatorLiveData<Integer> viewModelMedicareMiddleNameFieldError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while the views
    // are being updated sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewModelMedicareMiddleNameFieldTouched = null;
    kotlin.jvm.functions.Function1<String, Boolean> viewModelMedicareMiddleNameFieldValidator = null;
    MutableLiveData<String> viewModelReferenceNumberFieldInput = null;
    MutableLiveData<Boolean> viewModelMedicareNumberFieldTouched = null;
    kotlin.jvm.functions.Function1<String, Boolean> viewModelMedicareNumberFieldValidator = null;
    MutableLiveData<Boolean> viewModelReferenceNumberFieldTouched = null;
    kotlin.jvm.functions.Function1<String, Boolean> viewModelReferenceNumberFieldValidator = null;
    MediatorLiveData<Integer> viewModelMedicareNumberFieldError = null;
    MutableLiveData<String> viewModelMedicareNumberFieldInput = null;
    MutableLiveData<String> viewModelMedicareMiddleNameFieldInput = null;
    MediatorLiveData<Integer> viewModelReferenceNumberFieldError = null;
    String viewModelReferenceNumberFieldInputGet = null;
    String viewModelMedicareNumberFieldInputGet = null;
    MediatorLiveData<ProgressButton.ButtonState> viewModelSubmitButtonState = null;
    ProgressButton.ButtonState viewModelSubmitButtonStateGet = null;
    MediatorLiveData<Integer> viewModelMedicareMiddleNameFieldError = null;
    Integer viewModelMedicareNumberFieldErrorGet = null;
    Integer viewModelReferenceNumberFieldErrorGet = null;
    ConfirmUserViewModel viewModel = mViewModel;
    Integer viewModelMedicareMiddleNameFieldErrorGet = null;
    Boolean viewModelReferenceNumberFieldTouchedGet = null;
    Boolean viewModelMedicareNumberFieldTouchedGet = null;
    FieldValidator viewModelMedicareMiddleNameField = null;
    String viewModelMedicareMiddleNameFieldInputGet = null;
    FieldValidator viewModelReferenceNumberField = null;
    Boolean viewModelMedicareMiddleNameFieldTouchedGet = null;
    FieldValidator viewModelMedicareNumberField = null;

    // 0xfff covers all twelve bits. With none set, nothing is read, and since every view-update
    // mask lies within 0xfff, no view is touched.
    if ((dirtyFlags & 0xfffL) != 0) {


        // Reads medicareMiddleNameField once when any of its bits (0x1, 0x80, 0x200) or the
        // view-model or initial-bind bits is set. The inner masks then choose which of its
        // LiveData to read again.
        if ((dirtyFlags & 0xe81L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMedicareMiddleNameField()
                    viewModelMedicareMiddleNameField = viewModel.getMedicareMiddleNameField();
                }

                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModelMedicareMiddleNameField != null) {
                            // read viewModel.medicareMiddleNameField.touched
                            viewModelMedicareMiddleNameFieldTouched = viewModelMedicareMiddleNameField.touched;
                            // read viewModel.medicareMiddleNameField.validator
                            viewModelMedicareMiddleNameFieldValidator = viewModelMedicareMiddleNameField.validator;
                        }
                        // Registering in slot 0 makes the binding observe the current touched
                        // LiveData. After a view-model change this moves the slot to the new
                        // object, and passing null clears the slot.
                        updateLiveDataRegistration(0, viewModelMedicareMiddleNameFieldTouched);


                        if (viewModelMedicareMiddleNameFieldTouched != null) {
                            // read viewModel.medicareMiddleNameField.touched.getValue()
                            viewModelMedicareMiddleNameFieldTouchedGet = viewModelMedicareMiddleNameFieldTouched.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModelMedicareMiddleNameField != null) {
                            // read viewModel.medicareMiddleNameField.input
                            viewModelMedicareMiddleNameFieldInput = viewModelMedicareMiddleNameField.input;
                        }
                        updateLiveDataRegistration(7, viewModelMedicareMiddleNameFieldInput);


                        if (viewModelMedicareMiddleNameFieldInput != null) {
                            // read viewModel.medicareMiddleNameField.input.getValue()
                            viewModelMedicareMiddleNameFieldInputGet = viewModelMedicareMiddleNameFieldInput.getValue();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModelMedicareMiddleNameField != null) {
                            // read viewModel.medicareMiddleNameField.error
                            viewModelMedicareMiddleNameFieldError = viewModelMedicareMiddleNameField.error;
                        }
                        updateLiveDataRegistration(9, viewModelMedicareMiddleNameFieldError);


                        if (viewModelMedicareMiddleNameFieldError != null) {
                            // read viewModel.medicareMiddleNameField.error.getValue()
                            viewModelMedicareMiddleNameFieldErrorGet = viewModelMedicareMiddleNameFieldError.getValue();
                        }
                }
        }
        // Same structure for referenceNumberField, keyed on bits 0x4, 0x10 and 0x100.
        if ((dirtyFlags & 0xd14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReferenceNumberField()
                    viewModelReferenceNumberField = viewModel.getReferenceNumberField();
                }

                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModelReferenceNumberField != null) {
                            // read viewModel.referenceNumberField.input
                            viewModelReferenceNumberFieldInput = viewModelReferenceNumberField.input;
                        }
                        updateLiveDataRegistration(2, viewModelReferenceNumberFieldInput);


                        if (viewModelReferenceNumberFieldInput != null) {
                            // read viewModel.referenceNumberField.input.getValue()
                            viewModelReferenceNumberFieldInputGet = viewModelReferenceNumberFieldInput.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModelReferenceNumberField != null) {
                            // read viewModel.referenceNumberField.touched
                            viewModelReferenceNumberFieldTouched = viewModelReferenceNumberField.touched;
                            // read viewModel.referenceNumberField.validator
                            viewModelReferenceNumberFieldValidator = viewModelReferenceNumberField.validator;
                        }
                        updateLiveDataRegistration(4, viewModelReferenceNumberFieldTouched);


                        if (viewModelReferenceNumberFieldTouched != null) {
                            // read viewModel.referenceNumberField.touched.getValue()
                            viewModelReferenceNumberFieldTouchedGet = viewModelReferenceNumberFieldTouched.getValue();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModelReferenceNumberField != null) {
                            // read viewModel.referenceNumberField.error
                            viewModelReferenceNumberFieldError = viewModelReferenceNumberField.error;
                        }
                        updateLiveDataRegistration(8, viewModelReferenceNumberFieldError);


                        if (viewModelReferenceNumberFieldError != null) {
                            // read viewModel.referenceNumberField.error.getValue()
                            viewModelReferenceNumberFieldErrorGet = viewModelReferenceNumberFieldError.getValue();
                        }
                }
        }
        // Same structure for medicareNumberField. Example: an error change sets only 0x20. The
        // masks 0xe81 and 0xd14 miss it and 0xc68 hits; inside, only 0xc20 matches, so only slot 5
        // is re-registered and only codeLayout's error is applied below.
        if ((dirtyFlags & 0xc68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMedicareNumberField()
                    viewModelMedicareNumberField = viewModel.getMedicareNumberField();
                }

                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModelMedicareNumberField != null) {
                            // read viewModel.medicareNumberField.touched
                            viewModelMedicareNumberFieldTouched = viewModelMedicareNumberField.touched;
                            // read viewModel.medicareNumberField.validator
                            viewModelMedicareNumberFieldValidator = viewModelMedicareNumberField.validator;
                        }
                        updateLiveDataRegistration(3, viewModelMedicareNumberFieldTouched);


                        if (viewModelMedicareNumberFieldTouched != null) {
                            // read viewModel.medicareNumberField.touched.getValue()
                            viewModelMedicareNumberFieldTouchedGet = viewModelMedicareNumberFieldTouched.getValue();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModelMedicareNumberField != null) {
                            // read viewModel.medicareNumberField.error
                            viewModelMedicareNumberFieldError = viewModelMedicareNumberField.error;
                        }
                        updateLiveDataRegistration(5, viewModelMedicareNumberFieldError);


                        if (viewModelMedicareNumberFieldError != null) {
                            // read viewModel.medicareNumberField.error.getValue()
                            viewModelMedicareNumberFieldErrorGet = viewModelMedicareNumberFieldError.getValue();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModelMedicareNumberField != null) {
                            // read viewModel.medicareNumberField.input
                            viewModelMedicareNumberFieldInput = viewModelMedicareNumberField.input;
                        }
                        updateLiveDataRegistration(6, viewModelMedicareNumberFieldInput);


                        if (viewModelMedicareNumberFieldInput != null) {
                            // read viewModel.medicareNumberField.input.getValue()
                            viewModelMedicareNumberFieldInputGet = viewModelMedicareNumberFieldInput.getValue();
                        }
                }
        }
        // The button state is taken from getMedicareButtonState and observed in slot 1.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonState
                    viewModelSubmitButtonState = viewModel.getMedicareButtonState();
                }
                updateLiveDataRegistration(1, viewModelSubmitButtonState);


                if (viewModelSubmitButtonState != null) {
                    // read viewModel.submitButtonState.getValue()
                    viewModelSubmitButtonStateGet = viewModelSubmitButtonState.getValue();
                }
        }
    }
    // Each view update is guarded by the same mask used to read its value. A view is therefore set
    // only when its source or the view model changed, or on the initial bind.
    if ((dirtyFlags & 0xc02L) != 0) {
        this.submitButton.setState(viewModelSubmitButtonStateGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        // Passes the error LiveData itself, not its current value, to BindingAdapters.setError for
        // phoneLayout.
        BindingAdapters.setError(this.phoneLayout, viewModelMedicareMiddleNameFieldError);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        // Gives BindingAdapters.setValidation the touched LiveData together with the field's
        // validator function.
        BindingAdapters.setValidation(this.phoneLayout, viewModelMedicareMiddleNameFieldTouched, viewModelMedicareMiddleNameFieldValidator);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        // After a user edit, the value written here is the text that field1TextCallback has just
        // stored.
        BindingAdapters.setText(this.phoneInput, viewModelMedicareMiddleNameFieldInputGet);
    }
    // Watchers are attached only on the initial bind and not on setViewModel, since each callback
    // looks up mViewModel at the moment it fires.
    if ((dirtyFlags & 0x800L) != 0) {
        BindingAdapters.setTextWatcher(this.phoneInput, field1TextCallback);
        BindingAdapters.setTextWatcher(this.codeInput, field2TextCallback);
        BindingAdapters.setTextWatcher(this.nameInput, field3TextCallback);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        BindingAdapters.setError(this.codeLayout, viewModelMedicareNumberFieldError);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        BindingAdapters.setValidation(this.codeLayout, viewModelMedicareNumberFieldTouched, viewModelMedicareNumberFieldValidator);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        BindingAdapters.setText(this.codeInput, viewModelMedicareNumberFieldInputGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        BindingAdapters.setError(this.nameLayout, viewModelReferenceNumberFieldError);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        BindingAdapters.setValidation(this.nameLayout, viewModelReferenceNumberFieldTouched, viewModelReferenceNumberFieldValidator);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        BindingAdapters.setText(this.nameInput, viewModelReferenceNumberFieldInputGet);
    }
  }

  @Override
  public final void setViewModel(ConfirmUserViewModel viewModel) {
    // Stores the view model before setting bit 0x400. That bit is in all ten read masks, so the
    // next pass reads every field from the new object and re-registers every slot against its
    // LiveData.
    mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    // Signals a change to property id 49 before scheduling the rebind.
    notifyPropertyChanged(49);
    requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.medicareMiddleNameField.touched
      flag 1 (0x2L): viewModel.submitButtonState
      flag 2 (0x4L): viewModel.referenceNumberField.input
      flag 3 (0x8L): viewModel.medicareNumberField.touched
      flag 4 (0x10L): viewModel.referenceNumberField.touched
      flag 5 (0x20L): viewModel.medicareNumberField.error
      flag 6 (0x40L): viewModel.medicareNumberField.input
      flag 7 (0x80L): viewModel.medicareMiddleNameField.input
      flag 8 (0x100L): viewModel.referenceNumberField.error
      flag 9 (0x200L): viewModel.medicareMiddleNameField.error
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): initial bind
    flag mapping end*/
}
