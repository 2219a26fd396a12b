/*
 * Turns a check in the explore screen's store-type toggle group into a channel filter on the
 * explore view model, then asks that view model to reload.
 */
package app.brandlist;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.explore.ExploreFragment;

/**
 * Maps the checked store-type toggle button to a channel filter and reloads the explore list.
 */
public final class ExploreToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final ExploreFragment fragment;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        ExploreFragment fragment = this.fragment;
        // Unchecked events are ignored, so only the newly checked button changes the filter.
        if (isChecked) {
            ChannelFilter filter;
            if (checkedId != R.id.allStores) {
                if (checkedId != R.id.inStore) {
                    if (checkedId != R.id.online) {
                        // A checked id other than the three store-type buttons throws
                        // IllegalArgumentException naming the id.
                        throw new IllegalArgumentException("unexpected button click, id=" + checkedId);
                    }
                    filter = ChannelFilter.ONLINE;
                } else {
                    filter = ChannelFilter.IN_STORE;
                }
            } else {
                filter = ChannelFilter.ALL;
            }
            ExploreViewModel viewModel = fragment.getViewModel();
            viewModel.channelFilter.setValue(filter);
            // The filter is stored first, so reload is requested only after the new filter is in
            // place.
            fragment.getViewModel().reload();
        }
    }

    public ExploreToggleListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }
}
