package account.details

internal data class AccountDetailsEntity(
    val rowId: Int,
    val emailAddress: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val dateOfBirth: String?,
    val genderId: Int?,
    val statusId: Int,
    val appId: Long,
    val customerId: Long,
    val externalId: String,
    val isEmailVerified: Boolean,
    val isMobileVerified: Boolean,
    val isNameCaptured: Boolean,
    val isDateOfBirthCaptured: Boolean,
    val isAddressCaptured: Boolean,
    val hasLinkedCreditCard: Boolean,
    val identityCheckStatusId: Int,
    val hasRemainingIdVerificationAttempts: Boolean,
    val timestamp: Long
)
