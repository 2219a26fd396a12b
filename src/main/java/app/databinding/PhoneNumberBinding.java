/*
 * Drives the phone-entry screen from EnterPhoneViewModel. Five LiveData values sit in observation
 * slots 0 to 4 (phoneInvalid, errorMessage, buttonState, phoneNumber, isLoading), and each change
 * sets the matching bit, 0x1 to 0x10, in mDirtyFlags; setViewModel sets 0x20 and invalidateAll
 * sets 0x40. executeBindings takes and clears those bits and re-reads only the LiveData whose own
 * bit, the view model bit or the invalidation bit is set. It then updates the input layout, text
 * field and send button. Typed text flows back into phoneNumber through textWatcher, and the
 * keyboard action and the button click both call requestCode.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import adapters.BindingAdapters;
import app.callbacks.ClickAdapter;
import app.callbacks.Invoker;
import app.config2.BuildRegionAuthority;
import app.listeners.EditTextExtensionsKt;
import app.onboarding.EnterPhoneViewModel;
import phone.PhoneNumberValidator;
import bindings.VisibilityBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;

public final class PhoneNumberBinding extends BasePhoneNumberBinding implements Invoker.Action, ClickAdapter.ClickAction {
  /**
   * IDs of untagged views, mapped to bindings slots 4 to 6; slots 0 to 3 are the tagged root,
   * input layout, input text and send button.
   */
  public static final SparseIntArray sViewsWithIds =
        new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTextView, 4);
    sViewsWithIds.put(R.id.subtitleTextView, 5);
    sViewsWithIds.put(R.id.countryCode, 6);
  }
  /**
   * Routes the keyboard action to perform().
   */
  public final Invoker mOldViewModelOnKeyboardActionAndroidViewViewOnKeyEventCallback;
  // callback impls
  public final ClickAdapter mCallback13;

  public long mDirtyFlags = -1L;

  public PhoneNumberBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private PhoneNumberBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Index 5 feeds subtitleTextView and index 4 feeds titleTextView, matching the IDs in
    // sViewsWithIds.
    super(bindingComponent, root
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (ProgressButton) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
    // the country code view is only type-checked, not kept
    TextView countryCode = (TextView) bindings[6];
    ((RelativeLayout) bindings[0]).setTag(null);
    this.inputLayout.setTag(null);
    this.inputText.setTag(null);

    this.sendSmsButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Listeners
    mOldViewModelOnKeyboardActionAndroidViewViewOnKeyEventCallback = new Invoker(this);
    mCallback13 = new ClickAdapter(this, 2);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelPhoneInvalidGetValue = null;
    MutableLiveData<java.lang.Boolean> viewModelPhoneInvalid = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    java.lang.String viewModelPhoneNumberGetValue = null;
    Function1<String, Boolean> viewModelPhoneValidator = null;
    LiveData<java.lang.Integer> viewModelErrorMessage = null;
    LiveData<ProgressButton.ButtonState> viewModelButtonState = null;
    ProgressButton.ButtonState viewModelButtonStateGetValue = null;
    java.lang.Integer viewModelErrorMessageGetValue = null;
    LiveData<java.lang.String> viewModelPhoneNumber = null;
    EnterPhoneViewModel viewModel = this.viewModel;

    // 0x7f covers every bit. Each inner mask is one LiveData bit plus 0x20 and 0x40; for example,
    // 0x61 = 0x40 | 0x20 | 0x1 for phoneInvalid.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.getPhoneInvalid()
          viewModelPhoneInvalid = viewModel.getPhoneInvalid();
          // A fresh validator wrapping PhoneNumberValidator.number is made on each phoneInvalid
          // pass; with no view model it stays null.
          viewModelPhoneValidator = new PhoneNumberValidator(BuildRegionAuthority.INSTANCE)::number;
        }
        // Passing null, which happens with no view model, leaves slot 0 unobserved; a non-null
        // LiveData replaces whatever the slot watched before.
        updateLiveDataRegistration(0, viewModelPhoneInvalid);
        if (viewModelPhoneInvalid != null) {
          // read viewModel.getPhoneInvalid().getValue()
          viewModelPhoneInvalidGetValue = viewModelPhoneInvalid.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.getErrorMessage()
          viewModelErrorMessage = viewModel.getErrorMessage();
        }
        updateLiveDataRegistration(1, viewModelErrorMessage);
        if (viewModelErrorMessage != null) {
          // read viewModel.getErrorMessage().getValue()
          viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.getButtonState()
          viewModelButtonState = viewModel.getButtonState();
        }
        updateLiveDataRegistration(2, viewModelButtonState);
        if (viewModelButtonState != null) {
          // read viewModel.getButtonState().getValue()
          viewModelButtonStateGetValue = viewModelButtonState.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.getPhoneNumber()
          viewModelPhoneNumber = viewModel.getPhoneNumber();
        }
        updateLiveDataRegistration(3, viewModelPhoneNumber);
        if (viewModelPhoneNumber != null) {
          // read viewModel.getPhoneNumber().getValue()
          viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(4, viewModelIsLoading);
        if (viewModelIsLoading != null) {
          // read viewModel.isLoading().getValue()
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x70L) != 0) {
      // safeUnbox maps null to false, so the input stays enabled until isLoading is true; a true
      // value disables it.
      VisibilityBindingAdapter.bindEnabled(this.inputLayout, !safeUnbox(viewModelIsLoadingGetValue));
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // The LiveData itself, not its current value, is passed to the adapter.
      BindingAdapters.setError(this.inputLayout, viewModelErrorMessage);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // The validator reaches the adapter together with the phoneInvalid LiveData; both are null
      // when there is no view model.
      BindingAdapters.setValidation(this.inputLayout, viewModelPhoneInvalid, viewModelPhoneValidator);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // One direction of the two-way text binding; textWatcher below is the other, and its write
      // sets bit 0x8 so the text comes back through here.
      BindingAdapters.setText(this.inputText, viewModelPhoneNumberGetValue);
    }
    // Listeners are attached only on the invalidation bit, not when a new view model is set. That
    // works because the callbacks read this.viewModel each time they run.
    if ((dirtyFlags & 0x40L) != 0) {
      EditTextExtensionsKt.setOnImeActionListener(this.inputText, mOldViewModelOnKeyboardActionAndroidViewViewOnKeyEventCallback);
      BindingAdapters.setTextWatcher(this.inputText, textWatcher);
      this.sendSmsButton.setOnClickListener(this.mCallback13);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // When buttonState has no value, a null state is passed through unchanged.
      this.sendSmsButton.setState(viewModelButtonStateGetValue);
    }

  }
  // callback impls
  @Override
  public final void perform() {
    // viewModel != null
    boolean viewModelRequestCodeJavaLangObjectNull = false;
    // viewModel
    EnterPhoneViewModel viewModel = this.viewModel;


    // With no view model the keyboard action is ignored.
    viewModelRequestCodeJavaLangObjectNull = (((viewModel) != (null)));
    if (viewModelRequestCodeJavaLangObjectNull) {
      viewModel.requestCode();
    }
  }
  @Override
  public final void handleClick() {
    // viewModel != null
    boolean viewModelRequestCodeJavaLangObjectNull = false;
    // viewModel
    EnterPhoneViewModel viewModel = this.viewModel;


    // Same as perform: with no view model a click does nothing, otherwise it requests the code.
    viewModelRequestCodeJavaLangObjectNull = (((viewModel) != (null)));
    if (viewModelRequestCodeJavaLangObjectNull) {
      viewModel.requestCode();
    }
  }
  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // The slot numbers match the updateLiveDataRegistration calls in executeBindings; slots 0 and
    // 3 hold MutableLiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneInvalid((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelErrorMessage((LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelButtonState((LiveData<ProgressButton.ButtonState>) object, fieldId);
      case 3 :
        return onChangeViewModelPhoneNumber((MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhoneInvalid(MutableLiveData<java.lang.Boolean> ViewModelPhoneInvalid, int fieldId) {
    // LiveData changes arrive with fieldId 0; other ids are left unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonState(LiveData<ProgressButton.ButtonState> ViewModelButtonState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessage(LiveData<java.lang.Integer> ViewModelErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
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
      // 64 is 0x40, which every mask in executeBindings includes, so the next pass rebinds
      // everything and attaches the listeners.
      mDirtyFlags = 64;
    }
    requestRebind();
  }

  // Setter for viewModel
  @Override
  public final void setViewModel(EnterPhoneViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x20 re-reads all five LiveData but leaves the listeners unchanged.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }
  /**
   * Reverse direction of the text binding: each edit is copied into viewModel.getPhoneNumber().
   * For example, typing a digit stores the new text there, that LiveData's slot 3 sets bit 0x8,
   * and the next pass writes the text back to inputText.
   */
  public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of viewModel.getPhoneNumber()
          java.lang.String viewModelPhoneNumber = BindingAdapters.getText(inputText);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.getPhoneNumber() != null
          boolean viewModelPhoneNumberJavaLangObjectNull = false;
          // viewModel
          EnterPhoneViewModel viewModel = PhoneNumberBinding.this.viewModel;
          // viewModel.getPhoneNumber()
          MutableLiveData<java.lang.String> viewModelPhoneNumber1 = null;



          viewModelJavaLangObjectNull = ((viewModel) != (null));
          // If the view model or its phoneNumber LiveData is missing, the edit is not stored.
          if (viewModelJavaLangObjectNull) {


            viewModelPhoneNumber1 = viewModel.getPhoneNumber();
            viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber1) != (null);
            if (viewModelPhoneNumberJavaLangObjectNull) {
              // setValue is LiveData's main-thread update, so this write has to happen on the main
              // thread.
              viewModelPhoneNumber1.setValue(((java.lang.String) (viewModelPhoneNumber)));
            }
          }
        }
      };
}
