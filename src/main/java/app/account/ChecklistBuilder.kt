/*
 * Maps account details to an onboarding completion state, then turns that state into an ordered
 * checklist of steps and an overall completion verdict. toAccountState produces the state, and
 * buildChecklist and isComplete both read it. The region decides whether the bank card step and
 * requirement apply. The region is read from RegionAuthority on every call, so a region change
 * between calls changes the results.
 */
package app.account

import app.account3.AccountDetails
import app.account3.OnboardingCompletionState
import app.account3.OnboardingStep
import app.config2.Region
import app.config2.RegionAuthority

class ChecklistBuilder (
    private val regionAuthority: RegionAuthority
) : ChecklistContract {
    override fun buildChecklist(
        state: OnboardingCompletionState,
    ): ArrayList<OnboardingStep> {
        // Status codes are 1 for not captured and 2 for captured; the ID step also uses 3 for a
        // failed check.
        fun Boolean.toStatusCode(): Int = when (this){
            true -> 2
            false -> 1
        }
        val list: ArrayList<OnboardingStep> = arrayListOf()
        list.add(OnboardingStep.PersonalInfoStep(state.isPersonalInfoCaptured.toStatusCode()))
        list.add(OnboardingStep.AddressStep(state.isAddressCaptured.toStatusCode()))

        if (isAuOrUkRegion()) {
            list.add((OnboardingStep.BankCardStep(state.isBankCardCaptured.toStatusCode())))
        }

        // The snapshot is taken before the ID step is added, so the ID step gets the two (US) or
        // three (AU/UK) earlier steps as prerequisites, never itself.
        val prerequisites = list.toList()
        // Completion takes priority over failure, so if both flags are true the code is 2.
        val idStatusCode = when {
            state.isIdCheckCompleted -> 2
            state.isIdCheckFailed -> 3
            else -> 1
        }

        list.add(OnboardingStep.IdCheckStep(idStatusCode, prerequisites))
        return list
    }
    /**
     * The when has no else branch, so the compiler needs every Region value covered here.
     */
    private fun isAuOrUkRegion(): Boolean = when (regionAuthority.getRegion()) {
        Region.AU, Region.UK -> true
        Region.US -> false
    }
    override fun isComplete(
        state: OnboardingCompletionState,
    ): Boolean {
        // Email and mobile verification are required here even though neither appears as a
        // checklist step.
        val successCondition = state.isEmailVerified
                && state.isMobileVerified
                && state.isPersonalInfoCaptured
                && state.isAddressCaptured
                && state.isIdCheckCompleted
        // For the US, the bank card flag is ignored, in line with its absence from the US
        // checklist.
        return if (isAuOrUkRegion()) {
            successCondition && state.isBankCardCaptured
        } else successCondition
    }

    /**
     * Personal info counts as captured only when a name is present and the date of birth is
     * captured.
     */
    override fun toAccountState(accountDetails: AccountDetails): OnboardingCompletionState =
        OnboardingCompletionState(
        isEmailVerified = accountDetails.isEmailVerified,
        isMobileVerified = accountDetails.isMobileVerified,
        isPersonalInfoCaptured =
            (accountDetails.name != null && accountDetails.isDateOfBirthCaptured),
        isAddressCaptured = accountDetails.isAddressCaptured,
        isBankCardCaptured = accountDetails.isBankCardLinked,
        isIdCheckCompleted = accountDetails.isIdVerified,
        isIdCheckFailed = accountDetails.isIdFailed
        )
}
