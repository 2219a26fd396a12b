/*
 * Acts on payment results by casting each value to PaymentResult2, where any other type throws
 * ClassCastException. Only Error does anything: a no-internet error finishes the host activity,
 * and any other error goes to RequestErrorHandler.showRequestError with a RefreshPlanAction and a
 * ShowChargeErrorAction that wraps a ContactDialogAction. Completed and ThreeDSecure are ignored
 * here.
 */
package app.home.plan

import androidx.lifecycle.Observer
import errors.AddressDetailsState
import app.di3.RequestErrorHandler

class NavigationObserver<T>(private val fragment: PlanSummaryFragment) : Observer<T> {
    override fun onChanged(result: T) {
        when (val paymentResult = result as PlanSelectionViewModel.PaymentResult2) {
            is PlanSelectionViewModel.PaymentResult2.Error -> {
                val root = fragment.binding.root
                val error = paymentResult.error
                // Built before the branch, so it is created even when the activity is about to
                // finish.
                val chargeErrorAction = ShowChargeErrorAction(error, root, ContactDialogAction(fragment))
                if (error is AddressDetailsState.ApiResultNoInternet) {
                    fragment.activity?.finish()
                } else {
                    val errorHandler = RequestErrorHandler()
                    val action = RefreshPlanAction(fragment)
                    errorHandler.showRequestError(
                        error,
                        root,
                        action,
                        chargeErrorAction
                    )
                }
            }
            is PlanSelectionViewModel.PaymentResult2.Completed -> {
            }
            is PlanSelectionViewModel.PaymentResult2.ThreeDSecure -> {
            }
        }
    }
}
