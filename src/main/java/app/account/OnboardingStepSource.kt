package app.account

import io.reactivex.Single as q_2
import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult

interface OnboardingStepSource {
    fun getOnboardingStep(identityInfo: IdentityInfo): q_2<IdentityVerificationResult>
}
