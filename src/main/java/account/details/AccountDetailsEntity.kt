/*
 * Immutable record of one account's details, held as plain fields with no behaviour beyond the
 * generated data-class members.
 */
package account.details

data class AccountDetailsEntity(
    @JvmField val rowId: Int,
    @JvmField val emailAddress: String?,
    @JvmField val firstName: String?,
    @JvmField val middleName: String?,
    @JvmField val lastName: String?,
    @JvmField val dateOfBirth: String?,
    @JvmField val genderId: Int?,
    @JvmField val statusId: Int,
    @JvmField val appId: Long,
    @JvmField val customerId: Long,
    @JvmField val externalId: String,
    @JvmField val isEmailVerified: Boolean,
    @JvmField val isMobileVerified: Boolean,
    @JvmField val isNameCaptured: Boolean,
    @JvmField val isDateOfBirthCaptured: Boolean,
    @JvmField val isAddressCaptured: Boolean,
    @JvmField val hasLinkedCreditCard: Boolean,
    @JvmField val identityCheckStatusId: Int,
    @JvmField val hasRemainingIdVerificationAttempts: Boolean,
    @JvmField val timestamp: Long
)
