package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evnoto.openpay.R;

public final class LimitInfoBinding implements j4.a_2 {
    public final ConstraintLayout rootView;
    public final TextView textViewLimit;
    public final TextView textViewLimitTitle;
    public final TextView textViewTag;

    public LimitInfoBinding(ConstraintLayout rootView, TextView textViewLimit, TextView textViewLimitTitle, TextView textViewTag) {
        this.rootView = rootView;
        this.textViewLimit = textViewLimit;
        this.textViewLimitTitle = textViewLimitTitle;
        this.textViewTag = textViewTag;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LimitInfoBinding bind(View view) {
        int i = R.id.divider;
        if (lq.e0_2.T0(R.id.divider, view) != null) {
            i = R.id.guideCenter;
            if (((Guideline) lq.e0_2.T0(R.id.guideCenter, view)) != null) {
                i = R.id.textViewLimit;
                TextView textView = (TextView) lq.e0_2.T0(R.id.textViewLimit, view);
                if (textView != null) {
                    i = R.id.textViewLimitTitle;
                    TextView textView2 = (TextView) lq.e0_2.T0(R.id.textViewLimitTitle, view);
                    if (textView2 != null) {
                        i = R.id.textViewTag;
                        TextView textView3 = (TextView) lq.e0_2.T0(R.id.textViewTag, view);
                        if (textView3 != null) {
                            return new LimitInfoBinding((ConstraintLayout) view, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
