package app.onboarding.email

import android.view.View
import com.evnoto.openpay.R
import onboarding.email.BaseOnboardingFragment

/** The email is verified (job A5): continue returns to where the check was started. */
class ConfirmEmailSuccessFragment : BaseOnboardingFragment() {
    override fun setLoadingState(isLoading: Boolean) {
        findViewCached<View>(R.id.continueButton).setOnClickListener { requireActivity().finish() }
    }
}
