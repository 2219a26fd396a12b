/*
 * Writes the explore filter indicator into a shared MediatorLiveData, combining the changed source
 * value with a second value read from the view model. Type 0 counts active filters when the
 * channel filter changes. Any other type picks one of four icon drawables from a Boolean change
 * and the filtersApplied flag.
 */
package app.brandlist;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.R;

/**
 * Updates the filter indicator: the number of active filters (type 0) or the filter icon (other types).
 */
public final class FilterBadgeObserver implements Observer {
    /**
     * 0 selects the counting branch; every other value selects the icon branch.
     */
    public final int type;
    public final MediatorLiveData liveData;
    public final ExploreViewModel viewModel;

    public FilterBadgeObserver(MediatorLiveData liveData, ExploreViewModel viewModel, int type) {
        this.type = type;
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    MutableLiveData result = liveData;
                    ExploreViewModel viewModel = this.viewModel;
                    ChannelFilter filter = (ChannelFilter) value;
                    Number selectedId = (Integer) viewModel.selectedCategoryId.getValue();
                    // Example: IN_STORE with category 3 gives 1 + 1 = 2, while ALL with no
                    // category (read as -1) gives 0.
                    int intValue = (selectedId == null ? Integer.valueOf(-1) : selectedId).intValue();
                    // One point for a non-default channel, one for a selected category
                    result.setValue((filter == ChannelFilter.ALL ? 0 : 1) + (intValue != -1 ? 1 : 0));
                    return;
                }
            default:
                {
                    MutableLiveData result = liveData;
                    ExploreViewModel viewModel = this.viewModel;
                    Boolean active = (Boolean) value;
                    // A missing filtersApplied counts as false. The new value, which must be
                    // non-null since it is unboxed, picks active or default, and filtersApplied
                    // picks the applied variant.
                    Boolean applied = (Boolean) viewModel.filtersApplied.getValue();
                    boolean booleanValue = applied == null ? Boolean.FALSE : applied;
                    result.setValue(active.booleanValue()
                            ? booleanValue ? R.drawable.ic_filter_applied_active : R.drawable.ic_filter_active
                            : booleanValue ? R.drawable.ic_filter_applied_default : R.drawable.ic_filter_default);
                    return;
                }
        }
    }
}
