/*
 * Abstract data-binding base holding a plan card and a RecyclerView of plan types, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanTypesBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final CardView planCard;
    public final RecyclerView planTypesList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public PlanTypesBinding(Object bindingComponent, View root, CardView planCard2, RecyclerView planTypesList2) {
        // Zero observable slots, matching LOCAL_FIELD_COUNT, since nothing here is registered for
        // change tracking.
        super(bindingComponent, root, 0);
        this.planCard = planCard2;
        this.planTypesList = planTypesList2;
    }
}
