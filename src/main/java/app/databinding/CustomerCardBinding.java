/*
 * Shows one CustomerCard through an included icon-title layout: card type as the icon, last four
 * digits as the title, formatted expiry as the subtitle, and the enabled flag as the layout's
 * visibility. setModel and setEnabled each set a dirty bit and request a rebind. executeBindings
 * pushes the changed values into cardLayout and then runs that layout's bindings at once. Pending
 * state counts both this binding's bits and those of the included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.R;

import app.lodging.CustomerCard;
import extensions.FormatDateKt;
import utils.ActivityUtils;

import java.util.Date;

public final class CustomerCardBinding extends BaseStatusBinding {

    /**
     * Declares that slot 1 of the two-slot bindings array is an include of
     * R.layout.layout_customer_card, placed inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public final IconTitleBinding cardLayout;

    /**
     * Bits: 0x1 model, 0x2 enabled, 0x4 full rebind.
     */
    public long dirtyFlags;

    static {
        String[] includes = {"layout_customer_card"};
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, includes, new int[]{1}, new int[]{R.layout.layout_customer_card});
    }

    public CustomerCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, null));
    }

    private CustomerCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        dirtyFlags = -1L;
        cardLayout = (IconTitleBinding) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomerCard card = model;
        Boolean enabled = this.enabled;

        String cardNumber = null;
        String cardNameVal = null;
        Integer cardTypeVal = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (card != null) {
                cardTypeVal = card.getCardType();
                cardNumber = card.getLastFour();
                Date expiration = ActivityUtils.getExpiryDate(card);

                // The expiry text defaults to empty: a null date and a null formatted result both
                // end as "". Otherwise it is the month and two-digit year.
                String dateVal = "";
                if (expiration != null) {
                    dateVal = FormatDateKt.formatDate("MM/yy", expiration);
                }
                if (dateVal == null) {
                    dateVal = "";
                }
                cardNameVal = dateVal;

            }
        }
        // With a null card, icon, title and subtitle stay null and are still passed to the
        // included layout.
        if ((dirtyFlags & 0x5L) != 0) {
            cardLayout.setIconRes(cardTypeVal);
            cardLayout.setSubtitle(cardNameVal);
            cardLayout.setTitle(cardNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the enabled flag or a full rebind.
            cardLayout.setVisible(enabled);
        }
        // Runs the included layout's pending setters now, so the values set above reach its views
        // in this same pass.
        cardLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can have pending work even when this binding has none.
        if (cardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which both masks include; the included layout is invalidated as well,
            // so it rebinds all its values.
            dirtyFlags = 0x4L;
        }
        cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setModel(CustomerCard model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
