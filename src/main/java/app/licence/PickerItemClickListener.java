/*
 * Reports a picked country or state from an adapter-backed list to the licence view model. The
 * clicked position is looked up in the adapter, and pickEvent fires only when that item exists and
 * has a display name.
 */
package app.licence;

import android.view.View;
import android.widget.AdapterView;

import lq.Intrinsics;

public final class PickerItemClickListener implements AdapterView.OnItemClickListener {
    public final CountryStateAdapter adapter;

    public final DriversLicenceViewModel viewModel;

    public PickerItemClickListener(CountryStateAdapter adapter, DriversLicenceViewModel driversLicenceViewModel) {
        this.adapter = adapter;
        this.viewModel = driversLicenceViewModel;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CountryStateAdapter adapter2 = this.adapter;
        DriversLicenceViewModel viewModel2 = this.viewModel;
        Intrinsics.f(adapter2, "$adapter");
        Intrinsics.f(viewModel2, "$viewModel");
        CountryStateAdapter.CountryStateItem item = (CountryStateAdapter.CountryStateItem) adapter2.getItem(i);
        // A null item at that position, or an item without a display name, is ignored and no event
        // fires.
        if (item != null) {
            if (item.displayName != null)
                viewModel2.pickEvent.trigger();
        }
    }
}
