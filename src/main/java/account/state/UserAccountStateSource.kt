package account.state

import app.account3.AccountDetails
import app.network.api.AccountApi
import io.reactivex.Single

/** The signed-in user's account state: the account details, kept up to date as the user verifies email and phone. */
class UserAccountStateSource(private val accountApi: AccountApi) {

    lateinit var accountDetails: AccountDetails
        private set

    /**
     * The account details with the given flags set (the others as read), kept as [accountDetails]. They are read anew
     * from the server (and stored): a new customer has none stored yet, and the server has just changed them.
     */
    fun update(isEmailVerified: Boolean? = null, isMobileNumberVerified: Boolean? = null): Single<AccountDetails> =
        accountApi.fetchAccount(true).map { details ->
            details.copy(
                isEmailVerified = isEmailVerified ?: details.isEmailVerified,
                isMobileVerified = isMobileNumberVerified ?: details.isMobileVerified
            )
        }.doOnSuccess { accountDetails = it }

    /** The account details read anew from the server (after the customer's details changed), kept as [accountDetails]. */
    fun fetch(): Single<AccountDetails> = accountApi.fetchAccount(true).doOnSuccess { accountDetails = it }
}
