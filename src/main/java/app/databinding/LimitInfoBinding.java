/*
 * Binds the limit-info layout by view binding: bind checks that each required child exists under
 * the given root. It returns a holder of the three text views and the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.openpay.R;

public final class LimitInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textViewLimit;
    public final TextView textViewLimitTitle;
    public final TextView textViewTag;

    public LimitInfoBinding(ConstraintLayout rootView, TextView textViewLimit, TextView textViewLimitTitle, TextView textViewTag) {
        this.rootView = rootView;
        this.textViewLimit = textViewLimit;
        this.textViewLimitTitle = textViewLimitTitle;
        this.textViewTag = textViewTag;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * divider and guideCenter must exist but are not stored. i tracks the id being checked, so a
     * missing child throws with the resource name of the first missing view. For example, a
     * missing guideCenter throws naming guideCenter before any text view is looked up. The passed
     * view itself becomes the root and must be a ConstraintLayout.
     */
    public static LimitInfoBinding bind(View view) {
        int i = R.id.divider;
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
            i = R.id.guideCenter;
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideCenter)) != null) {
                i = R.id.textViewLimit;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewLimit);
                if (textView != null) {
                    i = R.id.textViewLimitTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewLimitTitle);
                    if (textView2 != null) {
                        i = R.id.textViewTag;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTag);
                        if (textView3 != null) {
                            return new LimitInfoBinding((ConstraintLayout) view, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
