package app.network.api

import io.reactivex.Single as q_2
import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult

interface RecordApi {
  fun fetchRecord(data: IdentityInfo): q_2<IdentityVerificationResult>
}
