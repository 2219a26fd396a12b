package account.state

import app.account.ChecklistContract
import app.account3.AccountDetails
import app.network.api.AccountApi
import io.reactivex.Single

/**
 * The signed-in user's account state: the account details (set when the account is refreshed at the start, kept
 * up to date as the user verifies email and phone) and the onboarding state they make.
 */
class UserAccountStateSource(
    private val accountApi: AccountApi,
    private val checklist: ChecklistContract,
) {

    lateinit var accountDetails: AccountDetails

    /** Not started until the details are read, or with the identity checks used up; onboarded once every step is done; else verifying, with its steps. */
    val userState: UserState
        get() {
            if (!::accountDetails.isInitialized) return UserState.NotStarted
            val details = accountDetails
            // no identity check left to make (canAttemptIdVerification, the account's hasRemainingIdVerificationAttempts,
            // which nothing read): the home shows the exhausted-checks card in place of the checklist
            if (!details.isIdVerified && !details.canAttemptIdVerification) return UserState.NotStarted
            val completion = checklist.toAccountState(details)
            val name = details.name
            return if (checklist.isComplete(completion) && name != null) UserState.OnboardedState(name)
            else UserState.VerifyState(completion)
        }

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
