/*
 * Binds the activity_common layout to typed fields for its root LinearLayout, toolbar and flow
 * indicator. inflate builds the view tree without a parent, then checks the required children one
 * at a time and builds the binding only when all are present. The constructor just stores the
 * views it is given, and getRoot returns the root layout for use as the screen's content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.FlowIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final FlowIndicator flowIndicator;
    public final Toolbar toolbar;

    public ActivityCommonBinding(LinearLayout rootLayout, Toolbar toolbar, FlowIndicator flowIndicator) {
        this.rootLayout = rootLayout;
        this.flowIndicator = flowIndicator;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ActivityCommonBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_common, null, false);
        // missingId always holds the id currently being looked up, so the exception names the
        // first absent child; for example, a found flowIndicator but no fragment container reports
        // navigation_fragment_container_view.
        int missingId = R.id.flowIndicator;
        FlowIndicator flowIndicator = (FlowIndicator) ViewBindings.findChildViewById(view, R.id.flowIndicator);
        if (flowIndicator != null) {
            missingId = R.id.navigation_fragment_container_view;
            // The fragment container is required to exist but is not kept as a field.
            if (ViewBindings.findChildViewById(view, R.id.navigation_fragment_container_view) != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The layout's root view must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new ActivityCommonBinding((LinearLayout) view, toolbar, flowIndicator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
