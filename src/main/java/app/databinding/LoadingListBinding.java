/*
 * Abstract data-binding base for a list screen with a RecyclerView, an empty-state layout and a
 * loading bar, bound to an ExploreViewModel that a subclass sets through setModel; getModel
 * returns whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brandlist.ExploreViewModel;

public abstract class LoadingListBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public final RelativeLayout emptyLayout;
    public final ProgressBar loadingBar;
    public final RelativeLayout layoutBrandListRoot;
    public ExploreViewModel mModel;

    public abstract void setModel(ExploreViewModel exploreViewModel);

    public ExploreViewModel getModel() {
        return mModel;
    }

    public LoadingListBinding(Object bindingComponent, View root, RecyclerView itemList2, RelativeLayout emptyLayout2, ProgressBar loadingBar2) {
        // Three observable slots are reserved for change tracking.
        super(bindingComponent, root, 3);
        this.itemList = itemList2;
        this.emptyLayout = emptyLayout2;
        this.loadingBar = loadingBar2;
        // The root layout reference is the same object as emptyLayout.
        this.layoutBrandListRoot = emptyLayout2;
    }
}
