package app.network.api

import io.reactivex.Single as q_2
import app.account3.AccountDetails

interface AccountApi {
  fun register(token: String, username: String, password: String, claims: Boolean): q_2<*>
  fun checkEmail(email: String): q_2<Boolean>
  fun fetchAccount(cache: Boolean): q_2<AccountDetails>
  fun refreshAccount(): q_2<AccountDetails> = fetchAccount(true)
}
