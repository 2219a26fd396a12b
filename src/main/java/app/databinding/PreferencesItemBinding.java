/*
 * Inflates the preferences item layout without a parent and checks its three child views in turn.
 * It stops at the first missing one and throws a NullPointerException naming that view's resource.
 * Otherwise the root and the title and subtitle views become the binding, and getRoot casts the
 * root according to layoutType.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.openpay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreferencesItemBinding implements ViewBinding {
  // selects how getRoot() casts the root view
  public final int layoutType;

  public final ViewGroup rootView;

  public final TextView textViewSubtitle;

  public final TextView textViewTitle;

  public PreferencesItemBinding(ConstraintLayout rootView,
      TextView textViewSubtitle, TextView textViewTitle) {
    // The only constructor sets 1, so getRoot takes its ConstraintLayout branch.
    this.layoutType = 1;
    this.rootView = rootView;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  public static PreferencesItemBinding inflate(LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's own layout_ attributes have no parent
    // to apply to.
    View root = inflater.inflate(R.layout.layout_preferences_item, null, false);
    int id;
    // Each lookup records its ID before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.imageViewState;
      // The state image must exist even though the binding does not keep it.
      ImageView imageViewState = (ImageView) ViewBindings.findChildViewById(root, R.id.imageViewState);
      if (imageViewState == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(root, R.id.textViewSubtitle);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(root, R.id.textViewTitle);
      if (textViewTitle == null) {
        break missingId;
      }

      return new PreferencesItemBinding((ConstraintLayout) root, textViewSubtitle, textViewTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
