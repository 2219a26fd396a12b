package app.account2

/** The signed-in user, as the screens that greet them or name their email read it. */
interface GetUserDetails {
    fun execute(): UserDetails
}
