package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;

import app.databinding.views.ViewFinder;
import viewbinding.RootProvider;

/**
 * View binding for the address form.
 */
public final class AddressFormBinding2 implements RootProvider {
  @NonNull
  public final AppCompatAutoCompleteTextView editTextState;

  @NonNull
  public final TextInputEditText editTextUSState;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayoutAddress1;

  @NonNull
  public final TextInputLayout textInputLayoutAddress2;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutPostcode;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutUSState;

  public AddressFormBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView editTextState,
      @NonNull TextInputEditText editTextUSState, @NonNull TextInputLayout textInputLayoutAddress1,
      @NonNull TextInputLayout textInputLayoutAddress2, @NonNull TextInputLayout textInputLayoutCity,
      @NonNull TextInputLayout textInputLayoutPostcode,
      @NonNull TextInputLayout textInputLayoutState,
      @NonNull TextInputLayout textInputLayoutUSState) {
    this.rootView = rootView;
    this.editTextState = editTextState;
    this.editTextUSState = editTextUSState;
    this.textInputLayoutAddress1 = textInputLayoutAddress1;
    this.textInputLayoutAddress2 = textInputLayoutAddress2;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutPostcode = textInputLayoutPostcode;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputLayoutUSState = textInputLayoutUSState;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextAddress1;
      TextInputEditText editTextAddress1 = ViewFinder.findChildView(id, rootView);
      if (editTextAddress1 == null) {
        break missingId;
      }

      id = R.id.editTextAddress2;
      TextInputEditText editTextAddress2 = ViewFinder.findChildView(id, rootView);
      if (editTextAddress2 == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      TextInputEditText editTextCity = ViewFinder.findChildView(id, rootView);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextPostcode;
      TextInputEditText editTextPostcode = ViewFinder.findChildView(id, rootView);
      if (editTextPostcode == null) {
        break missingId;
      }

      id = R.id.editTextState;
      AppCompatAutoCompleteTextView editTextState = ViewFinder.findChildView(id, rootView);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.editTextUSState;
      TextInputEditText editTextUSState = ViewFinder.findChildView(id, rootView);
      if (editTextUSState == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddress1;
      TextInputLayout textInputLayoutAddress1 = ViewFinder.findChildView(id, rootView);
      if (textInputLayoutAddress1 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddress2;
      TextInputLayout textInputLayoutAddress2 = ViewFinder.findChildView(id, rootView);
      if (textInputLayoutAddress2 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCity;
      TextInputLayout textInputLayoutCity = ViewFinder.findChildView(id, rootView);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPostcode;
      TextInputLayout textInputLayoutPostcode = ViewFinder.findChildView(id, rootView);
      if (textInputLayoutPostcode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutState;
      TextInputLayout textInputLayoutState = ViewFinder.findChildView(id, rootView);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUSState;
      TextInputLayout textInputLayoutUSState = ViewFinder.findChildView(id, rootView);
      if (textInputLayoutUSState == null) {
        break missingId;
      }

      return new AddressFormBinding2((LinearLayout) rootView, editTextState, editTextUSState,
          textInputLayoutAddress1, textInputLayoutAddress2, textInputLayoutCity,
          textInputLayoutPostcode, textInputLayoutState, textInputLayoutUSState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
