package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import app.root.RootProvider;

public final class ProgressBarHolder implements RootProvider {
    public final ProgressBar progressBar;

    public ProgressBarHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.progressBar;
    }
}
