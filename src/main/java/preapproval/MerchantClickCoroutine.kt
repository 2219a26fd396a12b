/*
 * Loads the full merchant for a tapped summary and maps it, with its retailer locations, into a
 * Merchant. It then navigates to NoLocationsAction when there are no locations, otherwise to
 * LorvoRio with the merchant. loadingState is set true before this work and false after it.
 */
package preapproval

import app.account3.Merchant
import merchant.MerchantSummaryUIO as MerchantSummary
import app.account3.DateRange as RetailerLocation
import app.links.NoLocationsAction
import app.merchantdialog.LorvoRio
import navigation.NavDestination
import kotlinx.coroutines.CoroutineScope

internal class MerchantClickCoroutine(
    private val viewModel: PreapprovalFindMerchantViewModel,
    private val merchant: MerchantSummary
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // loadingState is set through value, not postValue, so this has to run on the main thread,
        // which viewModelScope uses by default.
        viewModel.loadingState.value = true
        val result = viewModel.merchantUseCase.getMerchant(merchant.id)
        val merchant = Merchant(
            result.id,
            result.name,
            result.retailerLocations.map { RetailerLocation(it.id, it.retailerId) }
        )

        val destination: NavDestination = when {
            merchant.retailerLocations.isEmpty() -> NoLocationsAction()
            else -> LorvoRio(merchant)
        }

        viewModel.navigation.navigate(destination)
        // If getMerchant or navigation throws, this reset is skipped;
        // MerchantClickExceptionHandler then clears the flag instead.
        viewModel.loadingState.value = false
    }
}
