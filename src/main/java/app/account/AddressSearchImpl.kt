package app.account

import app.account3.AddressSearchSuggestion
import app.config2.Region
import app.config2.RegionAuthority
import app.network.api.ProfileApi
import io.reactivex.Single

/** Searches the addresses of the build's country (POST Addresses, by its ISO code) through the addresses repository. */
class AddressSearchImpl(
    private val addressRepo: ProfileApi,
    private val regionAuthority: RegionAuthority
) : AddressSearch {
    override fun search(query: String): Single<List<AddressSearchSuggestion>> =
        addressRepo.listProfileItems(query, regionAuthority.getRegion().let { if (it == Region.UK) "GB" else it.name })
}
