/*
 * Wraps a single RecyclerView that is both the only held view and the root returned by getRoot,
 * with no bound values.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.recyclerView;
    }
}
