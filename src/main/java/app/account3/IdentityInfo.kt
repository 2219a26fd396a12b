/*
 * Closed set of two identity record shapes, a social security number or a licence-style document,
 * each with nullable fields so partly filled data fits.
 */
package app.account3

import app.payment2.IdentityDocumentType

sealed interface IdentityInfo {
  data class SocialSecurityInfo(
    val socialSecurityNumber: String?
  ) : IdentityInfo

  /** 驾照，也可能是 ID Card */
  data class DriversLicenceInfo(
    val documentType: IdentityDocumentType?,
    val driversLicenceNumber: String?,
    /** 州(省) */
    val driversLicenceState: String?,
    val driversLicenseExpiryDate: String?
  ) : IdentityInfo
}
