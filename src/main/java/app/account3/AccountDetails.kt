/*
 * Holds one user's account profile and verification flags, and derives a personal-info view and a
 * display full name from them.
 */
package app.account3

data class AccountDetails(
    val email: String,
    val name: Name?,
    val dateOfBirth: String?,
    val userId: Long,
    val appId: Long,
    val externalId: String,
    val accessStatus: AccountAccessStatus,
    val isEmailVerified: Boolean,
    val isMobileVerified: Boolean,
    val isDateOfBirthCaptured: Boolean,
    val isAddressCaptured: Boolean,
    val isBankCardLinked: Boolean,
    val isIdVerified: Boolean,
    val isIdFailed: Boolean,
    val canAttemptIdVerification: Boolean,
    val gender: Gender?
) {

    /**
     * Reads each name part through the nullable name, so a null name gives null first, middle and
     * last names while date of birth and gender still carry over.
     */
    fun toPersonalInfo(): PersonalInfo = PersonalInfo(
        name?.firstname,
        name?.middlename,
        name?.lastname,
        dateOfBirth,
        gender
    )


    data class Name(
        val firstname: String,
        val middlename: String?,
        val lastname: String
    ) {

        // A null middlename is dropped before joining, and each part is lowercased, then its first
        // character is uppercased: "JOHN", null, "smith" gives "John Smith".
        fun fullName(): String  = listOfNotNull(firstname, middlename, lastname)
            .joinToString( " ", transform = NameCapitalizer)

        object NameCapitalizer : (String) -> String {
            override fun invoke(it: String) : String {
                return it.lowercase().replaceFirstChar { it.uppercase() }
            }
        }
    }


}
