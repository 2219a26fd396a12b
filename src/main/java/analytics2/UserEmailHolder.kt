package analytics2

import app.accounts.AccountDetailsPersistenceService
import app.account2.UserDetails

class UserEmailHolder(private var userDetails: UserDetails, private val getAccountDetailsInteractor: AccountDetailsPersistenceService) {
    private var email: String = userDetails.profile.email

    fun resolveDomain(): String {
        val emailDomain = resolveEmail()
        if (emailDomain.isEmpty() || emailDomain.contains('@').not()) {
            return ""
        }
        return emailDomain.split("@").firstOrNull().orEmpty()
    }

    fun resolveEmail(): String {
        if (email.isNotEmpty()) {
            return email
        }

        if (userDetails.profile.email.isNotEmpty()) {
            return userDetails.profile.email
        }
        // Last resort: load the account details and take the e-mail from them
        return runCatching {
            getAccountDetailsInteractor.observeAccountDetails().blockingFirst()
        }.getOrNull()
            ?.accountDetailsResponse
            ?.personalDetails
            ?.emailAddress
            .orEmpty()
    }
}
