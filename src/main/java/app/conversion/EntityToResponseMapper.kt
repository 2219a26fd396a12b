package app.conversion

import account.details.AccountDetailsEntity
import account.stored.StoredAccountDetailsResponse
import app.accountdb.PersistenceAccountDetailsStore
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import io.reactivex.functions.Function

/**
 * Turns the stored account row back into the API response, flagged stale when it was saved more than
 * five minutes ago (kind 14: PersistenceAccountDetailsStore; the same case stands in app.callbacks3.CallbackAdapter).
 */
class EntityToResponseMapper(
    val kind: Int,
    val target: Any
) : Function<AccountDetailsEntity, StoredAccountDetailsResponse> {

    override fun apply(entity: AccountDetailsEntity): StoredAccountDetailsResponse {
        val store = target as PersistenceAccountDetailsStore
        return StoredAccountDetailsResponse(
            AccountDetailsResponse(
                AccountDetailsResponse.PersonalDetails(
                    entity.emailAddress, entity.firstName, entity.middleName, entity.lastName,
                    entity.dateOfBirth, entity.genderId
                ),
                AccountDetailsResponse.CustomerStatuses(
                    entity.statusId, entity.appId, entity.customerId, entity.externalId, entity.isEmailVerified,
                    entity.isMobileVerified, entity.isNameCaptured, entity.isDateOfBirthCaptured,
                    entity.isAddressCaptured, entity.hasLinkedCreditCard, entity.identityCheckStatusId,
                    entity.hasRemainingIdVerificationAttempts
                )
            ),
            Math.abs(store.systemTimeProvider.invoke() - entity.timestamp) > 300000L
        )
    }
}
