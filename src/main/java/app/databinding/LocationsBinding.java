/*
 * Binds the brand locations screen. The title goes into brandView; from BrandDetailsViewModel, the
 * number of locations is formatted into headerView's title string, and the header title goes into
 * progressView. mapBindings fills an 11-slot array, with the tagged views at 0 to 3 and the views
 * listed in sViewsWithIds at 4 to 10. Setters and the locations LiveData set bits in mDirtyFlags
 * (0x1 title, 0x4 view model data, 0x8 full invalidation) and request a rebind, and
 * executeBindings consumes those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.openpay.R;

import java.util.List;

import adapters.BindingAdapters;
import app.brandlist.BrandDetailsViewModel;
import app.lodging.BrandDetails;
import app.lodging.RetailerLocation;

public final class LocationsBinding extends BaseLocationsBinding {
  /**
   * Maps the IDs of views without binding tags to their slot in the bindings array handed to the
   * private constructor.
   */
  public static final SparseIntArray sViewsWithIds =
        new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerRoot, 4);
    sViewsWithIds.put(R.id.brandBanner, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.brandLogo, 7);
    sViewsWithIds.put(R.id.locationsRoot, 8);
    sViewsWithIds.put(R.id.locationList, 9);
    sViewsWithIds.put(R.id.progress, 10);
  }

  public long mDirtyFlags = -1L;

  public LocationsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private LocationsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Indexes 2, 3, 0 and 1 feed brandView, headerView, coordinatorLayout and progressView, in the
    // superclass parameter order.
    super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[1]
            );
    // the remaining views are only type-checked, not kept
    ImageView brandBanner = (ImageView) bindings[5];
    ImageView brandLogo = (ImageView) bindings[7];
    RelativeLayout headerRoot = (RelativeLayout) bindings[4];
    RecyclerView locationList = (RecyclerView) bindings[9];
    LinearLayout locationsRoot = (LinearLayout) bindings[8];
    ProgressBar progress = (ProgressBar) bindings[10];
    Toolbar toolbar = (Toolbar) bindings[6];
    this.brandView.setTag(null);
    this.headerView.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.progressView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringFormatString1 = null;
    java.lang.String title = this.title;
    List<RetailerLocation> viewModelLocations = null;
    BrandDetailsViewModel viewModel = this.viewModel;
    java.lang.String viewModelHeaderTitle = null;
    int viewModelLocationsSize = 0;

    // 0xc is the view model bit plus the invalidation bit.
    if ((dirtyFlags & 0xcL) != 0) {


      // With a null view model the locations stay null and the count stays at 0.
      if (viewModel != null) {
        // read viewModel.locations
        updateLiveDataRegistration(0, viewModel.getLocations());
        viewModelLocations = viewModel.getLocations().getValue();
        // read viewModel.headerTitle
        viewModelHeaderTitle = viewModel.getHeaderTitle();
      }


      if(viewModelLocations != null) {
        // read viewModel.locations.size()
        viewModelLocationsSize = viewModelLocations.size();
      }
      // read @string/locations_list_title
      stringFormatString1 = headerView.getResources().getString(R.string.locations_list_title);


      // read String.format(@string/locations_list_title, viewModel.locations.size())
      stringFormatString1 = String.format(stringFormatString1, viewModelLocationsSize);
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setText(this.brandView, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setText(this.headerView, stringFormatString1);
      BindingAdapters.setText(this.progressView, viewModelHeaderTitle);
    }
  }
  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        // viewModel.locations changed: the header's count and title are read again
        synchronized(this) {
          // Any field id counts here, unlike handlers that check for id 0. The view model bit is
          // reused, so a change to the list also re-reads the header title.
          mDirtyFlags |= 4;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 8 sets the invalidation bit, which lies inside both masks, so the first pass binds every
      // view.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  // Setter for title
  @Override
  public final void setTitle(java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }
  // Setter for viewModel
  @Override
  public final void setViewModel(BrandDetailsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }
  // Setter for brandDetails: the details are in, so the view model's locations and header are read again
  @Override
  public final void setBrandDetails(BrandDetails BrandDetails) {
    this.brandDetails = BrandDetails;
    synchronized(this) {
      // Only the flag is set; executeBindings never reads brandDetails itself.
      mDirtyFlags |= 4;
    }
    requestRebind();
  }
  @Override
  public final void refreshState() {
  }
}
