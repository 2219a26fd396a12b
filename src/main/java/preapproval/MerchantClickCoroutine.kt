package preapproval

import merchant.Merchant
import merchant.MerchantSummary
import merchant.RetailerLocation
import app.links.NoLocationsAction
import app.merchantdialog.LorvoRio
import app.navigation.NavDestination
import kotlinx.coroutines.CoroutineScope

internal class MerchantClickCoroutine(
    private val viewModel: PreapprovalFindMerchantViewModel,
    private val merchant: MerchantSummary
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        val result = viewModel.merchantUseCase.getMerchant(merchant.merchantId)
        val merchant = Merchant(
            requireNotNull(result.merchantId),
            requireNotNull(result.merchantName),
            result.retailerLocations.map { RetailerLocation(it.locationId, it.retailerId) }
        )

        val destination: NavDestination = when {
            merchant.retailerLocations.isEmpty() -> NoLocationsAction()
            else -> LorvoRio(merchant)
        }

        viewModel.navigation.perform(destination)
        viewModel.loadingState.value = false
    }
}
