/*
 * Holds the views of a hardship layout: a ConstraintLayout root with one button and two text
 * views. bind looks up each child by id in turn. It returns a binding once all three are found, or
 * throws with the resource name of the first one missing. getRoot and getRootLayout both hand back
 * the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.openpay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HardshipBinding implements ViewBinding {
    /**
     * Set by the constructor; bind always passes 0, and both switches below return rootView for
     * every value.
     */
    public final int variant;

    public final ConstraintLayout rootView;

    public final Button hardshipButton;

    public final TextView descriptionView;

    public final TextView titleView;

    public HardshipBinding(ConstraintLayout rootView, Button hardshipButton,
            TextView descriptionView, TextView titleView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.hardshipButton = hardshipButton;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public static HardshipBinding bind(View rootView) {
        int id;
        // id always holds the lookup in progress, so breaking out of the labeled block reports
        // exactly the view that was not found.
        missingId: {
            id = R.id.cta_hardship;
            Button hardshipButton = (Button) ViewBindings.findChildViewById(rootView, R.id.cta_hardship);
            if (hardshipButton == null) {
                break missingId;
            }

            id = R.id.tv_hardship_description;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hardship_description);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.tv_hardship_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hardship_title);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown.
            return new HardshipBinding((ConstraintLayout) rootView, hardshipButton, descriptionView,
                    titleView, 0);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }
}
