/*
 * Wraps one RecyclerView as a ViewBinding whose root is that same view, with no inflation or child
 * lookups.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding for RecyclerView
 */
public final class RecyclerViewBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return recyclerView;
    }
}
