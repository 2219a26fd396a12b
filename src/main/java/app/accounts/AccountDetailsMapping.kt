package app.accounts

import app.account3.AccountAccessStatus
import app.account3.AccountDetails
import app.payment2.Gender
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import security.AccountStatus
import security.CheckResult

/** The account the app works with, from GET Accounts (the merged lambda ApiResponseAdapter case 7). */
fun AccountDetailsResponse.toAccountDetails(): AccountDetails {
    val email = requireNotNull(personalDetails.emailAddress) { "Account is missing an email" }
    val name = if (customerStatuses.isNameCaptured) {
        AccountDetails.Name(
            requireNotNull(personalDetails.firstName?.takeIf { it.isNotBlank() }) { "Account is missing a firstname" },
            personalDetails.middleName?.takeIf { it.isNotBlank() },
            requireNotNull(personalDetails.lastName?.takeIf { it.isNotBlank() }) { "Account is missing a lastname" }
        )
    } else {
        null
    }
    val accessStatus = when (AccountStatus.values().find { it.status == customerStatuses.statusId } ?: AccountStatus.UNKNOWN) {
        AccountStatus.LOCKED -> AccountAccessStatus.SUSPENDED
        AccountStatus.HARDSHIP_STAGE_1, AccountStatus.HARDSHIP_STAGE_2 -> AccountAccessStatus.BLACKLISTED
        else -> AccountAccessStatus.ACTIVE
    }
    val genderName = Gender.values().find { it.id == (personalDetails.genderId ?: 0) }?.name
    return AccountDetails(
        email, name, personalDetails.dateOfBirth, customerStatuses.customerId, customerStatuses.appId,
        customerStatuses.externalId, accessStatus, customerStatuses.isEmailVerified, customerStatuses.isMobileVerified,
        customerStatuses.isDateOfBirthCaptured, customerStatuses.isAddressCaptured, customerStatuses.hasLinkedCreditCard,
        customerStatuses.identityCheckStatusId == CheckResult.PASSED.status,
        customerStatuses.identityCheckStatusId == CheckResult.FAILED.status,
        customerStatuses.hasRemainingIdVerificationAttempts,
        app.account3.Gender.values().find { it.name == genderName }
    )
}
