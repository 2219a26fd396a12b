package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnoto.openpay.R;

/** View binding of item_plan_transaction: one payment of a plan's schedule. */
public final class ItemPlanTransactionBinding implements ViewBinding {
    private final View root;
    public final TextView textViewPaymentSchedule;
    public final TextView textViewMerchantName;
    public final TextView textViewAmount;
    public final TextView textViewStatus;
    public final TextView textViewDateAndSequence;

    private ItemPlanTransactionBinding(View root) {
        this.root = root;
        textViewPaymentSchedule = root.findViewById(R.id.textViewPaymentSchedule);
        textViewMerchantName = root.findViewById(R.id.textViewMerchantName);
        textViewAmount = root.findViewById(R.id.textViewAmount);
        textViewStatus = root.findViewById(R.id.textViewStatus);
        textViewDateAndSequence = root.findViewById(R.id.textViewDateAndSequence);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemPlanTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemPlanTransactionBinding(inflater.inflate(R.layout.item_plan_transaction, parent, attachToParent));
    }
}
