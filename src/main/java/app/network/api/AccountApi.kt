/*
 * Declares account registration, email checking and account fetching as RxJava Singles;
 * refreshAccount simply delegates to fetchAccount.
 */
package app.network.api

import io.reactivex.Single
import app.account3.AccountDetails

interface AccountApi {
  fun register(token: String, username: String, password: String, claims: Boolean): Single<*>
  fun checkEmail(email: String): Single<Boolean>
  fun fetchAccount(cache: Boolean): Single<AccountDetails>
  /**
   * Default body always passes true, so implementers get refresh behaviour without overriding.
   */
  fun refreshAccount(): Single<AccountDetails> = fetchAccount(true)
}
