package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evnoto.openpay.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of activity_select_plan: the plan type screen's tabs of plan periods and the payments of the one picked. */
public final class ActivitySelectPlanBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout layoutSelectPlanRoot;
    public final Toolbar toolbar;
    public final TabLayout tabs;
    public final ViewPager viewPager;
    public final RecyclerView recyclerViewPayments;

    private ActivitySelectPlanBinding(LinearLayout root) {
        this.root = root;
        layoutSelectPlanRoot = root;
        toolbar = root.findViewById(R.id.toolbar);
        tabs = root.findViewById(R.id.tabs);
        viewPager = root.findViewById(R.id.viewPager);
        recyclerViewPayments = root.findViewById(R.id.recyclerViewPayments);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySelectPlanBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectPlanBinding((LinearLayout) inflater.inflate(R.layout.activity_select_plan, null, false));
    }
}
