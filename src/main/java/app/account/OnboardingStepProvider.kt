package app.account

import io.reactivex.Single as q_2
import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult
import app.network.api.RecordApi

class OnboardingStepProvider(
    private val onboardRepo: RecordApi
): OnboardingStepSource {
    override fun getOnboardingStep(identityInfo: IdentityInfo): q_2<IdentityVerificationResult> =
        onboardRepo.fetchRecord(identityInfo)
}
