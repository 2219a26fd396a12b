/*
 * Abstract data binding for a search screen that stores a toggle group, an input layout, an action
 * button, an icon and a coordinator root, and holds one bindable view model. The view model is
 * written through the abstract setSearchViewModel and read back with getSearchViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import app.brandlist.ExploreViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    /**
     * Public, so it can also be assigned directly without calling the setter.
     */
    @Bindable
    public ExploreViewModel viewModel;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    public abstract void setSearchViewModel(@Nullable ExploreViewModel searchViewModel);

    /**
     * Returns the viewModel field as it stands, which is null until something assigns it; the
     * constructor never does.
     */
    @Nullable
    public ExploreViewModel getSearchViewModel() {
        return viewModel;
    }

    public SearchBinding(Object _bindingComponent, View _root, MaterialButtonToggleGroup toggleGroup2, TextInputLayout inputLayout2, MaterialButton actionButton2, AppCompatImageView iconImage2, CoordinatorLayout rootCoordinator2) {
        super(_root, 3, _bindingComponent);
        this.toggleGroup = toggleGroup2;
        this.inputLayout = inputLayout2;
        this.actionButton = actionButton2;
        this.iconImage = iconImage2;
        this.rootCoordinator = rootCoordinator2;
    }
}
