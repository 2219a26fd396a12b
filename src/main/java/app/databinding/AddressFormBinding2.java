/*
 * Wraps an inflated address form whose root is a LinearLayout and gives typed access to its state
 * inputs and text-input layouts. The static bind method looks up each required child by id in a
 * fixed order. It either builds the binding from the found views or throws on the first id it
 * cannot find. The constructor only stores what bind passes in, and getRoot hands back the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the address form.
 */
public final class AddressFormBinding2 implements ViewBinding {
  /**
   * Auto-complete view for free-text state entry; bind needs it under R.id.editTextState.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView editTextState;

  /**
   * US state entry, a TextInputEditText separate from editTextState; bind needs both in the
   * layout.
   */
  @NonNull
  public final TextInputEditText editTextUSState;

  /**
   * The view given to bind, held as a LinearLayout and returned by getRoot.
   */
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

  /**
   * Layouts for the free-text and the US state inputs; each is looked up separately, so both must
   * be present.
   */
  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutUSState;

  /**
   * Stores the views as given with no runtime checks, so any caller other than bind must pass
   * non-null views itself.
   */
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

  /**
   * Looks up twelve child ids in turn with ViewBindings.findChildViewById and stops at the first
   * one not found. The root must itself be a LinearLayout, otherwise the cast below throws
   * ClassCastException even after every lookup succeeds.
   */
  @NonNull
  public static AddressFormBinding2 bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. For example, if editTextCity is absent, id still equals
    // R.id.editTextCity when the block exits.
    missingId: {
      id = R.id.editTextAddress1;
      TextInputEditText editTextAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress1 == null) {
        break missingId;
      }

      id = R.id.editTextAddress2;
      TextInputEditText editTextAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress2 == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextPostcode;
      TextInputEditText editTextPostcode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostcode == null) {
        break missingId;
      }

      id = R.id.editTextState;
      AppCompatAutoCompleteTextView editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.editTextUSState;
      TextInputEditText editTextUSState = ViewBindings.findChildViewById(rootView, id);
      if (editTextUSState == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddress1;
      TextInputLayout textInputLayoutAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddress1 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddress2;
      TextInputLayout textInputLayoutAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddress2 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCity;
      TextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPostcode;
      TextInputLayout textInputLayoutPostcode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPostcode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutState;
      TextInputLayout textInputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUSState;
      TextInputLayout textInputLayoutUSState = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUSState == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new AddressFormBinding2((LinearLayout) rootView, editTextState, editTextUSState,
          textInputLayoutAddress1, textInputLayoutAddress2, textInputLayoutCity,
          textInputLayoutPostcode, textInputLayoutState, textInputLayoutUSState);
    }
    // Converts the missing id into its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
