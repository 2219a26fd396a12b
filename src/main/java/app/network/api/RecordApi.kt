package app.network.api

import ap.q_2
import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult

interface RecordApi {
  fun fetchRecord(data: IdentityInfo): q_2<IdentityVerificationResult>
}
