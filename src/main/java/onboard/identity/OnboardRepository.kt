package onboard.identity

import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult
import app.network.api.RecordApi
import com.evnoto.openpay.data.clientapi.v2.onboard.model.VerifyIdentityRequest
import io.reactivex.Single
import response.wrapWithRetry

/**
 * Identity check repository over [OnboardApi]: the document the user entered goes out as a verify-identity request and the
 * answer comes back as the result the identity screens show (the merged lambda SwitchAdapter case 13).
 */
class OnboardRepository(private val onboardApi: OnboardApi) : RecordApi {

    override fun fetchRecord(data: IdentityInfo): Single<IdentityVerificationResult> = onboardApi
        .verifyIdentity(data.toRequest())
        .wrapWithRetry()
        .map { IdentityVerificationResult(it.isUserVerified, it.attemptsRemainingCount, it.message, it.exceptionId) }

    private fun IdentityInfo.toRequest(): VerifyIdentityRequest = when (this) {
        is IdentityInfo.SocialSecurityInfo -> VerifyIdentityRequest(
            documentType = SOCIAL_SECURITY_NUMBER,
            socialSecurityNumber = socialSecurityNumber
        )
        is IdentityInfo.DriversLicenceInfo -> VerifyIdentityRequest(
            documentType = (documentType ?: app.payment2.IdentityDocumentType.DRIVERS_LICENSE).name,
            driversLicense = driversLicenceNumber,
            driversLicenseExpiry = driversLicenseExpiryDate,
            driversLicenseState = driversLicenceState
        )
    }

    companion object {
        const val SOCIAL_SECURITY_NUMBER = "SSN"
    }
}
