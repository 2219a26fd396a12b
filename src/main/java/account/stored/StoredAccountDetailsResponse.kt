package account.stored

import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse

/**
 * Account details response together with a flag telling whether it is stale.
 */
data class StoredAccountDetailsResponse(
    val accountDetailsResponse: AccountDetailsResponse,
    val isStale: Boolean
)
