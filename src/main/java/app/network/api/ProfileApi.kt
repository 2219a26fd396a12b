/*
 * Declares profile lookups: one yields CheckedAddressLocationDetails, the other a list of
 * AddressSearchSuggestion.
 */
package app.network.api

import io.reactivex.Single
import app.account3.AddressSearchSuggestion
import app.account3.CheckedAddressLocationDetails

interface ProfileApi {
  fun getProfile(deviceInfo: String): Single<CheckedAddressLocationDetails>
  /**
   * authToken is nullable, so implementations must accept a call without a token.
   */
  fun listProfileItems(userId: String, authToken: String?): Single<List<AddressSearchSuggestion>>
}
