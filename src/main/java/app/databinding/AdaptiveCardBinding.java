/*
 * Holds direct references to the views of a card layout that comes in two forms, one rooted at a
 * CardView and one at a ConstraintLayout. Each constructor records which form it was given in
 * type, and getRoot uses that value to cast the shared root field back to the matching class. The
 * static bind method builds the CardView form by looking up each child by id under a root that is
 * already inflated.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class AdaptiveCardBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    /**
     * Typed as View because the ConstraintLayout constructor passes a TextView here while the
     * CardView constructor passes a Guideline; guidelineEnd and secondaryIcon are typed as View
     * for the same reason.
     */
    @NonNull
    public final View guidelineStart;
    @NonNull
    public final View guidelineEnd;
    /**
     * A ViewGroup so that either root class fits; callers get the concrete class back through
     * getRoot.
     */
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final View secondaryIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    // 0 when the root is a CardView, 1 when it is a ConstraintLayout
    public final int type;

    public AdaptiveCardBinding(@NonNull ConstraintLayout root2, @NonNull ImageView iconImage2, @NonNull TextView titleText2, @NonNull TextView subtitleText2, @NonNull TextView guidelineStart2, @NonNull TextView guidelineEnd2, @NonNull TextView secondaryIcon2) {
        this.type = 1;
        this.root = root2;
        this.iconImage = iconImage2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.guidelineStart = guidelineStart2;
        this.guidelineEnd = guidelineEnd2;
        this.secondaryIcon = secondaryIcon2;
    }

    public AdaptiveCardBinding(@NonNull CardView root2, @NonNull Guideline guidelineStart2, @NonNull Guideline guidelineEnd2, @NonNull ImageView iconImage2, @NonNull ImageView secondaryIcon2, @NonNull TextView titleText2, @NonNull TextView subtitleText2) {
        this.type = 0;
        this.root = root2;
        this.guidelineStart = guidelineStart2;
        this.guidelineEnd = guidelineEnd2;
        this.iconImage = iconImage2;
        this.secondaryIcon = secondaryIcon2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }

    /** The item_featured_merchant card (a CardView root). */
    public static AdaptiveCardBinding bind(@NonNull View root) {
        // The generic findViewById takes its type from each constructor parameter, so a child of
        // another class throws a ClassCastException, and so does a root that is not a CardView.
        return new AdaptiveCardBinding((CardView) root, root.findViewById(com.evnoto.openpay.R.id.guideline_start),
            root.findViewById(com.evnoto.openpay.R.id.guideline_end), root.findViewById(com.evnoto.openpay.R.id.icon_image),
            root.findViewById(com.evnoto.openpay.R.id.secondary_icon), root.findViewById(com.evnoto.openpay.R.id.title_text),
            root.findViewById(com.evnoto.openpay.R.id.subtitle_text));
    }

    @NonNull
    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return (CardView) this.root;

            default:
                return (ConstraintLayout) this.root;
        }
    }
}
