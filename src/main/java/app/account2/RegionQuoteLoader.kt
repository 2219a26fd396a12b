/*
 * Requests retailer plan tiers for an amount, adds a stored preference value to the request, and
 * passes the prepared Single on together with a CallbackAdapter.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.PreferencesHolder
import app.callbacks3.CallbackAdapter
import app.config2.RegionAuthority
import app.data.RetailerPlanTiersRequest
import app.lodging.RetailerPlanTiersResponse
import base.BaseUseCase

class RegionQuoteLoader(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
    val sharedPreferencesRepository: PreferencesHolder,
    val regionAuthority: RegionAuthority,
) : BaseUseCase(errorHandler) {

    fun loadPlanTiers(retailerId: Long, amount: Double): ap.g<RetailerPlanTiersResponse> {
        // A missing value falls back to 0.0f, and the float is widened to Double for the request.
        val storedValue = sharedPreferencesRepository.sharedPreferences.getFloat("", 0.0f).toDouble()
        val request = RetailerPlanTiersRequest(amount, storedValue, retailerId)
        val single = BaseUseCase.setupRequest(repository.api.getRetailerPlanTiers(request))
        return np.n_2(single, CallbackAdapter(16, this)).m()
    }
}
