package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fullstory.instrumentation.InstrumentInjector;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

import app.cards.CardBrand;

public final class CardItemBinding extends IconTitleBinding   {

    public long dirtyFlags = -1L;
    public final TextView numberView;
    public final TextView expiryView;

    public CardItemBinding(View view, androidx.databinding.d_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.S0(bindingComponent, view, 5, null, null));
    }

    private CardItemBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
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
        Q0();
    }

    @Override
    public final void L0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer cardType = iconRes;
        String cardTitle = title;
        Boolean visibleValue = visible;
        String expiryDate = this.expiryDate;
        long labelFlags = 0x13L & dirtyFlags;
        int cardTypeValue = labelFlags != 0L && (dirtyFlags & 0x11L) != 0L ? ViewDataBinding.W0(cardType) : 0;
        long visibleFlags = 0x14L & dirtyFlags;
        boolean isVisible = visibleFlags != 0L ? ViewDataBinding.X0(visibleValue) : false;
        long expiryFlags = 0x18L & dirtyFlags;
        String expiryText = expiryFlags != 0L ? this.expiryView.getResources().getString(R.string.expires, expiryDate) : null;
        if ((dirtyFlags & 0x11L) != 0L) {
            ImageView iconView = this.leftIcon;
            CardBrand brand = CardBrand.Companion.fromValue(cardTypeValue);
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
            app.visibility.VisibilityBindingAdapter.setVisible(this.rightIcon, isVisible);
        }
        if (labelFlags != 0L) {
            ViewExtensions.setCardLabel(this.numberView, cardType, cardTitle);
        }
        if (expiryFlags != 0L) {
            app.textbinding.BindingAdapters.setText(this.expiryView, expiryText);
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        V0();
    }

    @Override
    public final void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        f0(10);
        V0();
    }

    @Override
    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        f0(24);
        V0();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        f0(28);
        V0();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        f0(30);
        V0();
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
