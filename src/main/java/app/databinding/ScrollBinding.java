package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import views.RootProvider;

public final class ScrollBinding implements RootProvider {

    @NonNull
    public final ScrollView rootView;

    public ScrollBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
