package app.plan

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.config2.Region
import com.evnoto.openpay.presentation.instore.ApplyForBalanceActivity
import com.evnoto.openpay.presentation.instore.SoftCreditCheckActivity
import com.evnoto.openpay.BuildConfig
import errors.AddressDetailsState

/**
 * The older in-store screens' answer to [PlanListViewModel.loadPlans] (the cases of the R8-merged app.di2.ScanResultObserver
 * and FlowObserver, done in place): a plan ready to set up opens its summary with the retailer's plan tiers; one that needs a
 * credit check opens the balance increase (AU, US) or the soft credit check (UK); an error goes to [onError].
 * The summary is named by class until it is in the build.
 */
class PlanRouteObserver(
    private val activity: AppCompatActivity,
    private val firstName: String?,
    private val onError: (AddressDetailsState) -> Unit,
) : Observer<PlanListViewModel.PlansState> {

    override fun onChanged(plansState: PlanListViewModel.PlansState?) {
        when (plansState) {
            is PlanListViewModel.PlansState.Success -> {
                val intent = screen("PlanSummaryActivity").putExtra("retailer", plansState.plans.retailerPlanTiersResponse)
                    .putExtra("lodged", plansState.plans.lodgedAppPlansResponse).putExtra("firstName", firstName.orEmpty())
                activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
                activity.finish()
            }
            is PlanListViewModel.PlansState.NeedCreditCheck -> {
                when (BuildConfig.APP_REGION) {
                    Region.AU, Region.US -> activity.startActivity(
                        Intent(activity, ApplyForBalanceActivity::class.java).putExtra("lodged_legacy", plansState.plans.lodgedAppPlansResponse)
                            .putExtra("userDashboard", plansState.userDashboard).putExtra("firstName", firstName.orEmpty())
                            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT),
                    )
                    Region.UK -> activity.startActivity(
                        Intent(activity, SoftCreditCheckActivity::class.java).putExtra("lodged", plansState.plans.lodgedAppPlansResponse)
                            .putExtra("firstName", firstName.orEmpty()).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT),
                    )
                    else -> Unit
                }
                activity.finish()
            }
            is PlanListViewModel.PlansState.Error -> onError(plansState.error)
            else -> Unit
        }
    }

    private fun screen(name: String) = Intent().setClassName(activity, "com.evnoto.openpay.presentation.instore.$name")
}
