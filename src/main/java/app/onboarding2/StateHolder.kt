package app.onboarding2

import androidx.fragment.app.Fragment

/**
 * The SMS step of EmailActivity (StepKeys.VERIFY_SMS, job A9). Its screen (phone form and code, over
 * MobileNumberPresenter) comes with the phone-verification job; until then the step shows no content.
 */
class StateHolder : Fragment()
