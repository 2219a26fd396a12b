package app.mapping

import account.details.AccountDetailsEntity
import app.account3.AccountDetails
import app.accountdb.PersistenceAccountDetailsStore
import app.accounts.AccountRepository
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Account mappings chosen by kind (17: the API response to the stored row, stamped with the store's clock; 13, as a
 * consumer: the account read keeps its email as the user's email).
 */
class AccountMapper(
    val kind: Int,
    val target: Any
) : Function<Any, Any>, Consumer<Any> {

    override fun apply(p0: Any): Any {
        return when (kind) {
            17 -> {
                val store = target as PersistenceAccountDetailsStore
                val response = p0 as AccountDetailsResponse
                val personal = response.personalDetails
                val statuses = response.customerStatuses
                AccountDetailsEntity(
                    1, personal.emailAddress, personal.firstName, personal.middleName, personal.lastName,
                    personal.dateOfBirth, personal.genderId, statuses.statusId, statuses.appId, statuses.customerId,
                    statuses.externalId, statuses.isEmailVerified, statuses.isMobileVerified, statuses.isNameCaptured,
                    statuses.isDateOfBirthCaptured, statuses.isAddressCaptured, statuses.hasLinkedCreditCard,
                    statuses.identityCheckStatusId, statuses.hasRemainingIdVerificationAttempts,
                    store.systemTimeProvider.invoke()
                )
            }
            else -> throw IllegalArgumentException("No account mapping of kind $kind")
        }
    }

    override fun accept(p0: Any) {
        when (kind) {
            13 -> (target as AccountRepository).userEmailHolder.email = (p0 as AccountDetails).email
            else -> throw IllegalArgumentException("No account consumer of kind $kind")
        }
    }
}
