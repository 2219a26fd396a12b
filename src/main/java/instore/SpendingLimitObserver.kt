/*
 * Shows or hides the spending-limit section of the start-plan screen as the observed limit
 * changes. A null value hides it, and any other value goes to the fragment's showLimit with no
 * retailer.
 */
package instore

import android.view.View
import androidx.lifecycle.Observer
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment
import java.math.BigDecimal

class SpendingLimitObserver(private val fragment: InstoreStartPlanFragment) : Observer<BigDecimal?> {
    override fun onChanged(value: BigDecimal?) {
        when {
            value == null -> {
                val spendingLimit = fragment.binding.layoutSpendingLimit
                spendingLimit.root.visibility = View.GONE
            }
            else -> {
                val spendingLimit = fragment.binding.layoutSpendingLimit
                fragment.showLimit(spendingLimit, R.string.instore_start_plan_spending_limit_title, value, null)
            }
        }
    }
}
