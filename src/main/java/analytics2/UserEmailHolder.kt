/*
 * Resolves the user's e-mail and its domain. It tries the email field first, then the user
 * details, then a blocking load of the stored account details.
 */
package analytics2

import app.accounts.AccountDetailsPersistenceService
import app.account2.UserDetails

class UserEmailHolder(private var userDetails: UserDetails, private val getAccountDetailsInteractor: AccountDetailsPersistenceService) {
    var email: String = userDetails.email

    fun resolveDomain(): String {
        val emailDomain = resolveEmail()
        if (emailDomain.isEmpty() || emailDomain.contains('@').not()) {
            return ""
        }
        return emailDomain.split("@").lastOrNull().orEmpty()
    }

    fun resolveEmail(): String {
        if (email.isNotEmpty()) {
            return email
        }

        if (userDetails.email.isNotEmpty()) {
            return userDetails.email
        }
        // Last resort: load the account details and take the e-mail from them
        return runCatching {
            // blockingGet blocks the calling thread; any error gives an empty e-mail.
            getAccountDetailsInteractor.observeAccountDetails().blockingGet()
        }.getOrNull()
            ?.accountDetailsResponse
            ?.personalDetails
            ?.emailAddress
            .orEmpty()
    }
}
