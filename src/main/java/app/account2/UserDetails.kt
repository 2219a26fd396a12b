package app.account2

/** The logged-in user as the legacy login kept it. */
data class UserDetails(
    val appCustomerID: Int,
    val email: String
)
