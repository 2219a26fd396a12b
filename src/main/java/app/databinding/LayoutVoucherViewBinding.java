package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of layout_voucher_view (VoucherView inflates it into itself). */
public final class LayoutVoucherViewBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivIcon;
    public final TextView tvAction;
    public final TextView tvAmount;
    public final TextView tvDiscountCode;
    public final MaterialCardView vCard;

    public LayoutVoucherViewBinding(View rootView, ImageView ivIcon, TextView tvAction, TextView tvAmount, TextView tvDiscountCode, MaterialCardView vCard) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.tvAmount = tvAmount;
        this.tvDiscountCode = tvDiscountCode;
        this.vCard = vCard;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
