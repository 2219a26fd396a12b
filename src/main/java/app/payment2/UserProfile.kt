package app.payment2

/** The signed-in user's profile as the cache database (table UserProfile, one row: uid 1) keeps it. */
data class UserProfile(
    @JvmField var uid: Int,
    @JvmField var address1: String?,
    @JvmField var address2: String?,
    @JvmField var addressPCode: String?,
    @JvmField var addressState: String?,
    @JvmField var addressSuburb: String?,
    @JvmField var emailId: String?,
    @JvmField var firstName: String?,
    @JvmField var hasLinkedCreditCard: Boolean,
    @JvmField var isEmailConfirmed: Boolean,
    @JvmField var isMobileVerified: Boolean,
    @JvmField var isOnboardingComplete: Boolean,
    @JvmField var isUserActive: Boolean,
    @JvmField var lastName: String?,
    @JvmField var middleName: String?,
    @JvmField var mobileNumber: String?,
    @JvmField var yearOfBirth: String?,
    @JvmField var genderId: Int?,
    @JvmField var dateOfBirth: String?,
    @JvmField var documentType: IdentityDocumentType?,
    @JvmField var documentNumber: String?,
    @JvmField var remainingAttempts: Boolean? = null
)
