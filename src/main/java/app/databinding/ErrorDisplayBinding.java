/*
 * Plain view binding that holds a FrameLayout root and its ErrorDisplay child. getRoot returns
 * that root, with no variables or dirty tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.evnoto.openpay.presentation.widget.ErrorDisplay;

public final class ErrorDisplayBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final ErrorDisplay errorDisplay;

    public ErrorDisplayBinding(FrameLayout root, ErrorDisplay errorDisplay) {
        this.root = root;
        this.errorDisplay = errorDisplay;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
