/*
 * Declares one call that maps IdentityInfo to an IdentityVerificationResult Single.
 */
package app.network.api

import io.reactivex.Single
import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult

interface RecordApi {
  fun fetchRecord(data: IdentityInfo): Single<IdentityVerificationResult>
}
