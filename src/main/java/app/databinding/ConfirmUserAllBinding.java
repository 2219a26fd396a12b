/*
 * Binds a card layout's progress bar and title to a profile view model. The view model's
 * getFirstName LiveData fills the title through the complete_your_account string, and its
 * verification-progress LiveData sets the progress bar. Each source owns a bit in mDirtyFlags: 1
 * for first name, 2 for progress, 4 for the view model and 16 for full invalidation. Setters and
 * LiveData callbacks set bits and request a rebind, and executeBindings takes and clears the bits,
 * then updates only the views those bits reach. The many id-mapped views are only cast, not
 * stored, so a layout whose views have other types throws ClassCastException in the constructor.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;

import adapters.BindingAdapters;
import app.home.featured.PlansViewModel;
import app.presentation.profile.ProfileDetailsViewModel;
import app.presentation.profile.UserProfileViewModel;

public final class ConfirmUserAllBinding extends BaseCardBinding {
    /**
     * Maps each view id that has no binding expression to its slot in the array mapBindings fills.
     * Slots 3 to 25 are these views; slots 0 to 2 hold the card, title and progress bar passed to
     * the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits; every method here reads and writes them inside synchronized(this), so
     * setters, observers and the binding pass see one value.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.confirmUserIcon, 3);
        sViewsWithIds.put(R.id.confirmUserSwitcher, 4);
        sViewsWithIds.put(R.id.callus, 5);
        sViewsWithIds.put(R.id.confirmUserTitle, 6);
        sViewsWithIds.put(R.id.confirmUserSubtitle, 7);
        sViewsWithIds.put(R.id.confirmUserDivider, 8);
        sViewsWithIds.put(R.id.confirmEmailIcon, 9);
        sViewsWithIds.put(R.id.confirmEmailSwitcher, 10);
        sViewsWithIds.put(R.id.startEmailLinkingButton, 11);
        sViewsWithIds.put(R.id.confirmEmailTitle, 12);
        sViewsWithIds.put(R.id.confirmEmailSubtitle, 13);
        sViewsWithIds.put(R.id.confirmEmailDivider, 14);
        sViewsWithIds.put(R.id.confirmPhoneIcon, 15);
        sViewsWithIds.put(R.id.confirmPhoneSwitcher, 16);
        sViewsWithIds.put(R.id.startMobilePhoneLinkingButton, 17);
        sViewsWithIds.put(R.id.confirmPhoneTitle, 18);
        sViewsWithIds.put(R.id.confirmPhoneSubtitle, 19);
        sViewsWithIds.put(R.id.confirmPhoneDivider, 20);
        sViewsWithIds.put(R.id.confirmCardIcon, 21);
        sViewsWithIds.put(R.id.confirmCardSwitcher, 22);
        sViewsWithIds.put(R.id.startBankCardLinkingButton, 23);
        sViewsWithIds.put(R.id.confirmCardTitle, 24);
        sViewsWithIds.put(R.id.confirmCardSubtitle, 25);
    }

    public ConfirmUserAllBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 26 is the slot count: the 23 id-mapped views in slots 3 to 25 plus the three tagged
        // views in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ConfirmUserAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (ProgressBar) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll below narrows
        // the flags to 16.
        this.mDirtyFlags = -1;
        // Type checks for the views that are only mapped by id and not kept
        MaterialButton callUsButton = (MaterialButton) bindings[5];
        ImageView confirmCardIcon = (ImageView) bindings[21];
        TextView confirmCardSubtitle = (TextView) bindings[25];
        ViewSwitcher confirmCardSwitcher = (ViewSwitcher) bindings[22];
        TextView confirmCardTitle = (TextView) bindings[24];
        View confirmEmailDivider = (View) bindings[14];
        ImageView confirmEmailIcon = (ImageView) bindings[9];
        TextView confirmEmailSubtitle = (TextView) bindings[13];
        ViewSwitcher confirmEmailSwitcher = (ViewSwitcher) bindings[10];
        TextView confirmEmailTitle = (TextView) bindings[12];
        View confirmPhoneDivider = (View) bindings[20];
        ImageView confirmPhoneIcon = (ImageView) bindings[15];
        TextView confirmPhoneSubtitle = (TextView) bindings[19];
        ViewSwitcher confirmPhoneSwitcher = (ViewSwitcher) bindings[16];
        TextView confirmPhoneTitle = (TextView) bindings[18];
        View confirmUserDivider = (View) bindings[8];
        ImageView confirmUserIcon = (ImageView) bindings[3];
        TextView confirmUserSubtitle = (TextView) bindings[7];
        ViewSwitcher confirmUserSwitcher = (ViewSwitcher) bindings[4];
        TextView confirmUserTitle = (TextView) bindings[6];
        MaterialButton startBankCardLinkingButton = (MaterialButton) bindings[23];
        MaterialButton startEmailLinkingButton = (MaterialButton) bindings[11];
        MaterialButton startMobilePhoneLinkingButton = (MaterialButton) bindings[17];
        // Clears the layout tags that mapBindings used to find the three bound views.
        this.cardView.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.titleView.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks for it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 16 lies inside masks 21, 22 and 23, so the next pass
            // recomputes both the title and the progress.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 for
        // the first-name LiveData and 1 for the progress LiveData. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelVerificationProgress((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelVerificationProgress(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable ProfileDetailsViewModel viewModel) {
        // Bit 4 is in both masks 21 and 22, so a new view model rebuilds the title and progress
        // and re-registers both LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Tells property listeners on this binding about the new view model before the rebind is
        // requested.
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setUiState(@Nullable PlansViewModel uiState) {
    }

    @Override
    public final void executeBindings() {
        int viewModelVerificationProgressJavaLangObjectNull;
        String titleText;
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and zeroes them in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserProfileViewModel viewModel = this.viewModel;
        // 23 = 16|4|2|1, meaning any source changed. Example: flags 1 (first name only) pass this
        // mask and 21 but fail 22, so only the title is rebuilt.
        if ((23 & dirtyFlags) != 0) {
            if ((dirtyFlags & 21) != 0) {
                LiveData liveData = viewModel != null ? viewModel.getFirstName() : null;
                // Ties this LiveData to local field 0 so its updates reach onFieldChange case 0.
                // Passing null, as when viewModel is null, drops the earlier registration.
                updateLiveDataRegistration(0, liveData);
                // The first-name value, possibly null, becomes the format argument of
                // complete_your_account.
                String email = liveData != null ? (String) liveData.getValue() : null;
                Resources resources = this.titleView.getResources();
                titleText = resources.getString(R.string.complete_your_account, email);
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 22) != 0) {
                LiveData<Integer> liveData2 = viewModel != null ? viewModel.getVerificationProgress() : null;
                updateLiveDataRegistration(1, liveData2);
                // safeUnbox turns a missing value or view model into 0, which the bar then shows.
                viewModelVerificationProgressJavaLangObjectNull = safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            } else {
                viewModelVerificationProgressJavaLangObjectNull = 0;
            }
        } else {
            titleText = null;
            viewModelVerificationProgressJavaLangObjectNull = 0;
        }
        // Each view is set only under its own mask, so a title change leaves the progress bar
        // untouched and vice versa.
        if ((dirtyFlags & 22) != 0) {
            this.progressBar.setProgress(viewModelVerificationProgressJavaLangObjectNull);
        }
        if ((21 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.titleView, titleText);
        }
    }
}
