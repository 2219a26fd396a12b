/*
 * Shows or hides the preapproval-limit section of the start-plan screen each time the observed
 * preapproval changes. In the US the section is hidden whatever the value; elsewhere a null value
 * hides it, and a non-null one is passed with its limit and retailer to the fragment's showLimit.
 */
package instore

import android.view.View
import androidx.lifecycle.Observer
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment
import app.config2.Region

class PreapprovalLimitObserver(private val fragment: InstoreStartPlanFragment) : Observer<InstoreStartPlanViewModel.Preapproval?> {

    override fun onChanged(value: InstoreStartPlanViewModel.Preapproval?) {
        // The region is read again on every change and checked before the value, so a US region
        // hides the section even when a preapproval is present.
        when (fragment.viewModel.regionAuthority.getRegion()) {
            Region.US -> {
                val preapprovalLimit = fragment.binding.layoutPreapprovalLimit
                preapprovalLimit.root.visibility = View.GONE
            }
            else -> {
                when {
                    value == null -> {
                        val preapprovalLimit = fragment.binding.layoutPreapprovalLimit
                        preapprovalLimit.root.visibility = View.GONE
                    }
                    else -> {
                        val preapprovalLimit = fragment.binding.layoutPreapprovalLimit
                        fragment.showLimit(preapprovalLimit, R.string.instore_start_plan_preapproval_limit_title, value.limit, value.retailer)
                    }
                }
            }
        }
    }

}
