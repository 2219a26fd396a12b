/*
 * Holds a ScrollView root and a ProgressButton and returns the ScrollView from getRoot; both
 * references are fixed at construction and no values are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class ScrollProgressBinding implements androidx.viewbinding.ViewBinding {
    public final ProgressButton progressButton;
    public final ScrollView scrollView;

    public ScrollProgressBinding(ScrollView scrollView, ProgressButton progressButton) {
        this.scrollView = scrollView;
        this.progressButton = progressButton;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
