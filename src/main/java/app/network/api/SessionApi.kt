/*
 * Declares session calls: login only completes, getCurrentSession yields an AddressHistory that
 * saveSession takes back, and isSessionValid answers a Boolean.
 */
package app.network.api

import io.reactivex.Single
import app.account3.AddressHistory
import io.reactivex.Completable

interface SessionApi {
  fun login(sessionId: String, profileId: String, deviceInfo: String, returnUrl: String, connectionId: String): Completable
  fun getCurrentSession(): Single<AddressHistory>
  fun saveSession(info: AddressHistory, cache: Boolean): Completable
  fun isSessionValid(cache: Long): Single<Boolean>
}
