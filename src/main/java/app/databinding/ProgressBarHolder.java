/*
 * A minimal ViewBinding whose root is the ProgressBar itself, for a layout that consists of that
 * one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarHolder implements ViewBinding {
    public final ProgressBar progressBar;

    public ProgressBarHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.progressBar;
    }
}
