package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import roots.RootProvider;

/**
 * A ViewBinding for RecyclerView
 */
public final class RecyclerViewBinding implements RootProvider {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return recyclerView;
    }
}
