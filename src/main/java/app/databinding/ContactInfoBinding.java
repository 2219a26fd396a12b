/*
 * Binds contact views to a profile view model: email goes to titleText, mobile number to
 * detailText, and the mobile-verified flag sets the visibility of detailText and amountText. Each
 * observed LiveData is registered under local field id 0, 1 or 2, and its change callback sets
 * dirty bit 0x1, 0x2 or 0x4. Setting the view model sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the object lock, then re-reads only the LiveData
 * whose masks are hit before writing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import bindings.VisibilityBindingAdapter;
import app.presentation.profile.ProfileDetailsViewModel;
import app.presentation.profile.UserProfileViewModel;

public final class ContactInfoBinding extends SummaryBinding {
    /**
     * Maps id-only views to slots 4 to 8 of the bindings array; slots 0 to 3 hold the root layout
     * and the three bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a bind is pending until invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.contactTitle, 5);
        sViewsWithIds.put(R.id.contactSubtitle, 6);
        sViewsWithIds.put(R.id.emailLabel, 7);
        sViewsWithIds.put(R.id.viewAccount, 8);
    }

    public ContactInfoBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ContactInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        TextView contactSubtitle = (TextView) bindings[6];
        TextView contactTitle = (TextView) bindings[5];
        TextView emailLabel = (TextView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[4];
        MaterialButton viewAccount = (MaterialButton) bindings[8];

        // Tags used while mapping views are cleared; the root instead stores this binding under
        // R.id.dataBinding.
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        this.amountText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together means a change arriving mid-bind sets its bit again and
        // gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 mobile verified, 0x2 birth date, 0x4 photo url, 0x8 summary data, 0x10 initial bind
        UserProfileViewModel viewModel = this.summaryData;
        boolean mobileVerified = false;
        String emailValue = null;
        String mobileNumberValue = null;

        // After invalidateAll the flags are 0x10, which hits 0x19, 0x1a and 0x1c, so all three
        // values are read; an email change alone sets 0x2, which only hits 0x1a, so only the title
        // is rewritten.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData mobileVerifiedLiveData;
                if (viewModel != null) {
                    mobileVerifiedLiveData = viewModel.isMobileVerified();
                } else {
                    mobileVerifiedLiveData = null;
                }
                // Id 0 routes this source's changes to onFieldChange case 0; a null source drops
                // any earlier registration.
                updateLiveDataRegistration(0, mobileVerifiedLiveData);

                // safeUnbox turns a null value or a missing view model into false.
                mobileVerified = ViewDataBinding.safeUnbox(mobileVerifiedLiveData != null ? (Boolean) mobileVerifiedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData email;
                if (viewModel != null) {
                    email = viewModel.getEmail();
                } else {
                    email = null;
                }
                updateLiveDataRegistration(1, email);

                if (email != null) {
                    emailValue = (String) email.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData mobileNumber;
                if (viewModel != null) {
                    mobileNumber = viewModel.getMobileNumber();
                } else {
                    mobileNumber = null;
                }
                updateLiveDataRegistration(2, mobileNumber);

                if (mobileNumber != null) {
                    mobileNumberValue = (String) mobileNumber.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0L) {
            // emailValue stays null when the view model or its value is null.
            TextViewBindingAdapter.setText(this.titleText, emailValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, mobileNumberValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            VisibilityBindingAdapter.setVisible(this.detailText, mobileVerified);
            VisibilityBindingAdapter.setVisible(this.amountText, mobileVerified);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops other pending bits, but 0x10 alone selects every read and write in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ids match the registration slots in executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsMobileVerified((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelEmail((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelMobileNumber((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsMobileVerified(LiveData object, int fieldId) {
        // Only field id 0 marks the bit; returning true tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobileNumber(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSummaryData(ProfileDetailsViewModel summaryData) {
        this.summaryData = summaryData;
        synchronized (this) {
            // Bit 0x8 lies in all three masks, so a new view model re-reads and re-registers every
            // LiveData.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
}
