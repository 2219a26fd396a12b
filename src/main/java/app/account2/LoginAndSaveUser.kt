/*
 * Logs a user in and, once the login response arrives, stores it in the credential store before
 * passing it on unchanged.
 */
package app.account2

import io.reactivex.Single
import app.data.UserLoginAttemptRequest
import app.lodging.UserLoginAttemptResponse

class LoginAndSaveUser(private val loginUser: UserSessionUseCase, private val saveUser: CredentialStore) {

    fun loginAndSave(request: UserLoginAttemptRequest): Single<UserLoginAttemptResponse> {
        return loginUser.loginUser(request)
            .flatMap { response: UserLoginAttemptResponse ->
                saveUser.set(response)
                Single.just(response)
            }
    }
}
