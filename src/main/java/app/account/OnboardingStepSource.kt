/*
 * Contract mapping identity info to an identity verification result, delivered asynchronously.
 */
package app.account

import io.reactivex.Single
import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult

interface OnboardingStepSource {
    fun getOnboardingStep(identityInfo: IdentityInfo): Single<IdentityVerificationResult>
}
