package app.network.api

import io.reactivex.Single as q_2
import app.account3.AddressSearchSuggestion
import app.account3.CheckedAddressLocationDetails

interface ProfileApi {
  fun getProfile(deviceInfo: String): q_2<CheckedAddressLocationDetails>
  fun listProfileItems(userId: String, authToken: String?): q_2<List<AddressSearchSuggestion>>
}
