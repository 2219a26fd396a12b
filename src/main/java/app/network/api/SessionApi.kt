package app.network.api

import io.reactivex.Single as q_2
import app.account3.AddressHistory
import io.reactivex.Completable as f_2

interface SessionApi {
  fun login(sessionId: String, profileId: String, deviceInfo: String, returnUrl: String, connectionId: String): f_2
  fun getCurrentSession(): q_2<AddressHistory>
  fun saveSession(info: AddressHistory, cache: Boolean): f_2
  fun isSessionValid(cache: Long): q_2<Boolean>
}
