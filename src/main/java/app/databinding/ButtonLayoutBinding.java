/*
 * Pairs a RelativeLayout root with the MaterialButton inside it, so callers reach the button
 * without an id lookup and hand the layout to a host through getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RelativeLayout rootView;

    public ButtonLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull MaterialButton materialButton) {
        this.rootView = relativeLayout;
        this.button = materialButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
