/*
 * Binds a card row. The integer held in iconRes picks a brand logo for leftIcon, visible toggles
 * rightIcon, and title together with that integer formats numberView through
 * ViewExtensions.setCardLabel. Subtitle fills the expires string shown in expiryView. Each setter
 * stores its value, sets one dirty bit and requests a rebind; executeBindings then clears the bits
 * and updates only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fullstory.instrumentation.InstrumentInjector;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

import app.payment2.CardType;

public final class CardItemBinding extends IconTitleBinding   {

    /**
     * Bits: 0x1 iconRes, 0x2 title, 0x4 visible, 0x8 subtitle, 0x10 full rebind. The field starts
     * at -1, and the constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1L;
    public final TextView numberView;
    public final TextView expiryView;

    public CardItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 4 of the five-slot bindings array become the base class's leftIcon and
        // rightIcon; slots 2 and 3 are the two text views and slot 0 is the RelativeLayout root.
        super(bindingComponent, view, ((ImageView) bindings[1])
        , ((ImageView) bindings[4])
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.numberView = (TextView) bindings[2];
        this.numberView.setTag(null);
        this.expiryView = (TextView) bindings[3];
        this.expiryView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer cardType = iconRes;
        String cardTitle = title;
        Boolean visibleValue = visible;
        String expiryDate = this.subtitle;
        // Each mask includes 0x10 so a full rebind refreshes every view. The label depends on
        // title (0x2) and the card value (0x1), but the value is unboxed only under 0x11; a null
        // Integer unboxes to 0.
        long labelFlags = 0x13L & dirtyFlags;
        int cardTypeValue = labelFlags != 0L && (dirtyFlags & 0x11L) != 0L ? ViewDataBinding.safeUnbox(cardType) : 0;
        long visibleFlags = 0x14L & dirtyFlags;
        boolean isVisible = visibleFlags != 0L ? ViewDataBinding.safeUnbox(visibleValue) : false;
        long expiryFlags = 0x18L & dirtyFlags;
        // The expiry line is the R.string.expires resource formatted with subtitle as its
        // argument, built only when 0x8 or 0x10 is set.
        String expiryText = expiryFlags != 0L ? this.expiryView.getResources().getString(R.string.expires, expiryDate) : null;
        if ((dirtyFlags & 0x11L) != 0L) {
            ImageView iconView = this.leftIcon;
            // fromApiValue maps the unboxed value to a CardType. VISA and MASTERCARD get their own
            // logos, and every other result gets ic_no_card.
            CardType brand = CardType.Companion.fromApiValue(cardTypeValue);
            int logoRes;
            // Pick the logo matching the card brand
            switch (brand) {
                case VISA:
                    logoRes = R.drawable.ic_card_visa;
                    break;
                case MASTERCARD:
                    logoRes = R.drawable.ic_card_mastercard;
                    break;
                default:
                    logoRes = R.drawable.ic_no_card;
                    break;
            }
            InstrumentInjector.Resources_setImageResource(iconView, logoRes);
        }
        if (visibleFlags != 0L) {
            bindings.VisibilityBindingAdapter.setVisible(this.rightIcon, isVisible);
        }
        if (labelFlags != 0L) {
            // setCardLabel receives the boxed value rather than the unboxed one, so a null value
            // reaches it as null.
            ViewExtensions.setCardLabel(this.numberView, cardType, cardTitle);
        }
        if (expiryFlags != 0L) {
            adapters.BindingAdapters.setText(this.expiryView, expiryText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x10, which every mask in executeBindings includes.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setIconRes(Integer iconRes) {
        // Each setter runs the same steps: store the value, set its bit under the lock, notify
        // property observers, then schedule the pass.
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String expiryDate) {
        this.subtitle = expiryDate;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so only the setters trigger rebinds.
        return false;
    }
}
