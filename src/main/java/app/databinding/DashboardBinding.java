/*
 * Binds the dashboard layout's views to a profile view model and a plans view model through the
 * data-binding runtime. Construction resolves views from a 29-slot array filled by mapBindings,
 * passes them to the ShimmerListBinding superclass, links the view stubs and requests a full bind.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-registers LiveData observers in slots 0 to 3 and
 * updates only the views whose bits are set. It ends each pass by flushing the bindings of any
 * inflated stubs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;

import adapters.BindingAdapters;
import app.home.featured.PlansViewModel;
import app.presentation.profile.ProfileDetailsViewModel;
import app.presentation.profile.UserProfileViewModel;
import runtime.ViewFinder;
import bindings.VisibilityBindingAdapter;

public final class DashboardBinding extends ShimmerListBinding {

    /**
     * Maps view ids to their slot in the bindings array; slots 8 to 28 come from this table, while
     * slots 0 to 7 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.v_card_hardship, 8);
        ids.put(R.id.toolbar, 9);
        ids.put(R.id.imageViewSeasonalFlair, 10);
        ids.put(R.id.userAvatar, 11);
        ids.put(R.id.logoImageView, 12);
        ids.put(R.id.outOfAttemptsViewStub, 13);
        ids.put(R.id.notCompletedViewStub, 14);
        ids.put(R.id.vs_hardship, 15);
        ids.put(R.id.v_spending_limit, 16);
        ids.put(R.id.userCardLinearLayout, 17);
        ids.put(R.id.availableBalanceTextView, 18);
        ids.put(R.id.shimmerViewContainer, 19);
        ids.put(R.id.divider, 20);
        ids.put(R.id.infoIconImageView, 21);
        ids.put(R.id.getPreApprovalLabel, 22);
        ids.put(R.id.preApprovalStub, 23);
        ids.put(R.id.layoutPromoBanner, 24);
        ids.put(R.id.imageViewPromoBanner, 25);
        ids.put(R.id.merchantStub, 26);
        ids.put(R.id.paymentsListStub, 27);
        ids.put(R.id.emptyStateStub, 28);
        sViewsWithIds = ids;
    }

    /**
     * Dirty bits: 0x1, 0x2, 0x4 and 0x8 mean the loading, display name, first name and price
     * LiveData changed; 0x10 and 0x20 mean the list or summary view model was set; 0x40 means a
     * full rebind. Starts with every bit set until the constructor's invalidateAll replaces it
     * with 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Declared in this class rather than the superclass; its visibility follows the same loading
     * flag as the items list and progress bar.
     */
    public final TextView subtitleTextView;

    public DashboardBinding(View root, DataBindingComponent dataBindingComponent) {
        // The slot count of 29 covers the highest index used, 28 for the empty-state stub.
        this(root, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 29, null, sViewsWithIds));
    }

    private DashboardBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(
                dataBindingComponent,
                root,
                (TextView) bindings[4],
                (RecyclerView) bindings[6],
                new ViewStubProxy((ViewStub) bindings[28]),
                (MaterialButton) bindings[22],
                (ImageView) bindings[25],
                (ImageView) bindings[10],
                (ImageView) bindings[21],
                (TextView) bindings[1],
                (CardView) bindings[24],
                new ViewStubProxy((ViewStub) bindings[26]),
                new ViewStubProxy((ViewStub) bindings[14]),
                new ViewStubProxy((ViewStub) bindings[13]),
                new ViewStubProxy((ViewStub) bindings[27]),
                new ViewStubProxy((ViewStub) bindings[23]),
                (ShimmerFrameLayout) bindings[19],
                (Toolbar) bindings[9],
                (TextView) bindings[2],
                bindHardshipCard(bindings[8]),
                (ProgressBar) bindings[7],
                (CardView) bindings[16],
                new ViewStubProxy((ViewStub) bindings[15])
        );

        // Views resolved by tag have their tags cleared once found, while each stub is given this
        // binding as its containing binding so a binding inflated from it later is linked to this
        // one.
        this.titleView.setTag(null);
        this.itemsList.setTag(null);
        this.emptyStateStub.setContainingBinding(this);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.subtitleTextView = (TextView) bindings[5];
        this.subtitleTextView.setTag(null);
        this.errorStub.setContainingBinding(this);
        this.loadingStub.setContainingBinding(this);
        this.retryStub.setContainingBinding(this);
        this.offlineStub.setContainingBinding(this);
        this.footerStub.setContainingBinding(this);
        this.headingView.setTag(null);
        this.progressBar.setTag(null);
        this.bannerStub.setContainingBinding(this);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // root view; invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Binds the included hardship card; throws when one of its required children is missing
    private static QuestionItemBinding bindHardshipCard(Object hardshipCard) {
        // An absent included card yields a null card binding instead of an error.
        if (hardshipCard == null) {
            return null;
        }
        View cardRoot = (View) hardshipCard;
        CardView container = (CardView) ViewFinder.findChildViewById(R.id.v_card_hardship_container, cardRoot);
        int missingId;
        // The container is checked first, so when both children are absent the error names the
        // container.
        if (container != null) {
            View hardshipView = ViewFinder.findChildViewById(R.id.v_hardship, cardRoot);
            if (hardshipView != null) {
                HardshipBinding hardshipBinding = HardshipBinding.bind(hardshipView);
                return new QuestionItemBinding((ConstraintLayout) cardRoot, container, hardshipBinding, 1);
            }
            missingId = R.id.v_hardship;
        } else {
            missingId = R.id.v_card_hardship_container;
        }
        // The message carries the full resource name of the missing id, which identifies the view
        // that broke the bind.
        String resourceName = cardRoot.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setListViewModel(ProfileDetailsViewModel listViewModel) {
        this.listViewModel = listViewModel;
        // Bit 0x10 lies in every profile mask (0x51, 0x52, 0x54), so a new list view model
        // re-reads loading, name and first name on the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x0010L;
        }
        notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void setSummaryViewModel(PlansViewModel summaryViewModel) {
        this.summaryViewModel = summaryViewModel;
        synchronized (this) {
            // 0x20 only meets the price mask 0x68, so setting a new summary view model leaves the
            // profile views untouched and rebinds just titleView.
            this.mDirtyFlags |= 0x0020L;
        }
        notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        String nameText;
        String subtitleText;
        boolean isLoading;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bind viewModel fields
        UserProfileViewModel vm = this.listViewModel;
        PlansViewModel planVm = this.summaryViewModel;
        // 0x57 is the union of the three profile masks, each pairing one LiveData bit with 0x10
        // and 0x40. Example: a display name change sets 0x2; 0x2 & 0x51 is 0 so loading is not
        // read, while 0x2 & 0x52 is nonzero so the name is read.
        if ((localDirtyFlags & 0x57L) != 0) {
            if ((localDirtyFlags & 0x51L) != 0) {
                LiveData<Boolean> pLive = vm != null ? vm.isLoading() : null;
                // Slot 0 matches localFieldId 0 in onFieldChange, so a later value change on this
                // LiveData sets bit 0x1.
                updateLiveDataRegistration(0, pLive);
                // safeUnbox turns a missing view model, LiveData or value into false.
                isLoading = ViewDataBinding.safeUnbox(pLive != null ? pLive.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((localDirtyFlags & 0x52L) != 0) {
                LiveData<String> vLive = vm != null ? vm.getDisplayName() : null;
                updateLiveDataRegistration(1, vLive);
                if (vLive != null) {
                    nameText = vLive.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((localDirtyFlags & 0x54L) != 0) {
                LiveData<String> wLive = vm != null ? vm.getFirstName() : null;
                updateLiveDataRegistration(2, wLive);
                if (wLive != null) {
                    subtitleText = wLive.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
        } else {
            isLoading = false;
            subtitleText = null;
            nameText = null;
        }
        // 0x68 pairs the price bit 0x8 with 0x20 and 0x40; priceFlags is reused below so titleView
        // is set only when the text was computed.
        long priceFlags = 0x68L & localDirtyFlags;
        String priceText;
        if (priceFlags != 0) {
            LiveData<Double> kLive = planVm != null ? planVm.getPrice() : null;
            updateLiveDataRegistration(3, kLive);
            Double priceValue = kLive != null ? kLive.getValue() : null;
            priceText = this.titleView.getResources().getString(R.string.currency_amount_double, priceValue);
        } else {
            priceText = null;
        }
        // Bind observable fields and visibility
        if (priceFlags != 0) {
            BindingAdapters.setText(this.titleView, priceText);
        }
        // Runs under the same mask that read isLoading, so the false default from a skipped read
        // is never applied to these views.
        if ((localDirtyFlags & 0x51L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.itemsList, isLoading);
            VisibilityBindingAdapter.setVisibleOrGone(this.subtitleTextView, isLoading);
            VisibilityBindingAdapter.setVisibleOrInvisible(this.progressBar, isLoading);
        }
        // First name feeds subtitleView and display name feeds headingView, each only when its own
        // mask matched.
        if ((localDirtyFlags & 0x54L) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitleText);
        }
        if ((localDirtyFlags & 0x52L) != 0) {
            BindingAdapters.setText(this.headingView, nameText);
        }
        // Propagate to included bindings
        ViewDataBinding binding;
        // A stub has a binding only after it has been inflated; each one found is flushed so its
        // pending changes apply in this same pass.
        binding = this.emptyStateStub.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
        binding = this.errorStub.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
        binding = this.loadingStub.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
        binding = this.retryStub.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
        binding = this.offlineStub.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
        binding = this.footerStub.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
        binding = this.bannerStub.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the lone 0x40 left by invalidateAll, means a pass is still
            // owed.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x40 lies in every mask that
            // executeBindings tests.
            this.mDirtyFlags = 0x0040L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean result = false;
        // localFieldId is the slot passed to updateLiveDataRegistration and fieldId 0 marks a
        // change of the LiveData's value. Returning true asks the runtime to rebind; any other
        // slot or field id leaves the flags alone and returns false.
        if (localFieldId == 0) {
            // LiveData<Boolean> isLoading
            LiveData loadingLiveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x0001L;
                }
                result = true;
            }
        } else if (localFieldId == 1) {
            // LiveData<String> name
            androidx.lifecycle.MutableLiveData nameLiveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x0002L;
                }
                result = true;
            }
        } else if (localFieldId == 2) {
            // LiveData<String> subtitle
            androidx.lifecycle.MutableLiveData subtitleLiveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x0004L;
                }
                result = true;
            }
        } else if (localFieldId == 3) {
            // LiveData<Double> price
            androidx.lifecycle.MutableLiveData priceLiveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Slot n sets bit 1 << n; slot 3 sets 0x8, which only the price mask 0x68
                    // tests, so a price change rebinds titleView alone.
                    this.mDirtyFlags |= 0x0008L;
                }
                result = true;
            }
        }
        return result;
    }
}
