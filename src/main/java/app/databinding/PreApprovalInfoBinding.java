/*
 * Inflates the pre-approval info layout and wraps its root LinearLayout and toolbar in a view
 * binding. inflate adds the root to the parent only when asked. It then looks up the required
 * children. If any of them is missing, it throws a NullPointerException naming the missing
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evnoto.openpay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreApprovalInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  public PreApprovalInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PreApprovalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach and
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_pre_approval_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id holding
    // the id being searched for; a missing toolbar, for example, leaves id at R.id.toolbar, and
    // the message ends with that resource's name.
    missingId: {
      LinearLayout contentLayout = (LinearLayout) root;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new PreApprovalInfoBinding((LinearLayout) root, contentLayout, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
