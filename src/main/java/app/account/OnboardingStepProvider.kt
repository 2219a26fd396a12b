/*
 * Resolves the onboarding step by passing identity info unchanged to the record API's fetchRecord
 * and returning its verification result.
 */
package app.account

import io.reactivex.Single
import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult
import app.network.api.RecordApi

class OnboardingStepProvider(
    private val onboardRepo: RecordApi
): OnboardingStepSource {
    override fun getOnboardingStep(identityInfo: IdentityInfo): Single<IdentityVerificationResult> =
        onboardRepo.fetchRecord(identityInfo)
}
