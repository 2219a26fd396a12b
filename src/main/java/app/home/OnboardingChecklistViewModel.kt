/*
 * Turns a list of onboarding steps into checklist rows and an overall progress figure. The init
 * block computes progressPercent from the completed steps. It maps each step subtype to a title,
 * an icon and a tap action that sends a navigation event for that step. The identity row's
 * subtitle depends on the region, and that row is enabled only when its prerequisites are done.
 * Everything is computed once at construction, so new step states need a new instance.
 */
package app.home

import app.account3.OnboardingStep
import app.config2.Region
import app.config2.RegionAuthority
import navigation.LiveNavigator
import app.onboarding3.NavigationEvent
import com.evnoto.openpay.R
import region.ViewModel
import kotlin.math.ceil
import kotlin.math.max

internal class OnboardingChecklistViewModel(
    val onboardingChecklistItems: List<OnboardingStep>,
    val liveNavigator: LiveNavigator,
    val regionAuthority: RegionAuthority,
) : ViewModel {

    /**
     * Worked example: with 4 steps and none completed, this is max(0, (25 * 0.4).toInt()) = 10.
     * With two completed, it is max(50, 10) = 50.
     */
    val progressPercent: Int
    val items: List<ChecklistItemViewModel>

    init {
        // Each step is worth an equal share, rounded up, so 4 steps give ceil(100 / 4) = 25 points
        // each.
        val stepPercent = ceil(100f / onboardingChecklistItems.size).toInt()
        // A completion state of 2 marks a completed step.
        val currentProgress = onboardingChecklistItems.sumOf { step ->
            if (step.completionState == 2) stepPercent else 0
        }

        // For first-time user experience, the carousel will still show 40% of a single step's progress,
        // even if zero steps have been completed. Once a checklist item is completed,
        // this default value will be immediately overwritten.
        progressPercent = max(currentProgress, (stepPercent * 0.4).toInt())

        // Rows keep the input order. The when is used as a value, so every step subtype needs a
        // branch here.
        items = onboardingChecklistItems.map { step ->
            when (step) {
                is OnboardingStep.PersonalInfoStep -> {
                    ChecklistItemViewModel(
                        titleRes = R.string.onboarding_checklist_user_details_title,
                        subtitleRes = R.string.onboarding_checklist_user_details_subtitle,
                        iconRes = R.drawable.ic_profile_24,
                        completionState = step.completionState,
                        action = ::showPersonalInfoCapture,
                    )
                }

                is OnboardingStep.AddressStep -> {
                    // The address and card rows navigate with the step object itself. The
                    // personal-info and identity rows instead look up the first matching step in
                    // the list.
                    ChecklistItemViewModel(
                        titleRes = R.string.onboarding_checklist_address_title,
                        subtitleRes = R.string.onboarding_checklist_address_subtitle,
                        iconRes = R.drawable.ic_location_24,
                        completionState = step.completionState,
                        action = { liveNavigator.navigate(NavigationEvent(step)) },
                    )
                }

                is OnboardingStep.BankCardStep -> {
                    ChecklistItemViewModel(
                        titleRes = R.string.onboarding_checklist_card_title,
                        subtitleRes = R.string.onboarding_checklist_card_subtitle,
                        iconRes = R.drawable.ic_bank_card_24,
                        completionState = step.completionState,
                        action = { liveNavigator.navigate(NavigationEvent(step)) },
                    )
                }

                is OnboardingStep.IdCheckStep -> {
                    ChecklistItemViewModel(
                        titleRes = R.string.onboarding_checklist_identity_title,
                        subtitleRes = when (regionAuthority.getRegion()) {
                            // This when must cover every region, so adding a region requires a
                            // branch here.
                            Region.US -> R.string.onboarding_checklist_identity_subtitle_ssn
                            Region.UK,
                            Region.AU,
                            -> R.string.onboarding_checklist_identity_subtitle_dmp
                        },
                        iconRes = R.drawable.ic_id_24,
                        completionState = step.completionState,
                        action = ::showIdCapture,
                        enabled = step.prerequisites.all {
                            // A prerequisite counts only if it is in this checklist and completed.
                            // A step with no prerequisites is enabled.
                            onboardingChecklistItems.contains(it) && it.completionState == 2
                        },
                    )
                }
            }
        }
    }

    /**
     * This is reached only from a PersonalInfoStep row, so first always finds a match. If there
     * are duplicates, the earliest one is used.
     */
    private fun showPersonalInfoCapture() {
        liveNavigator.navigate(NavigationEvent(onboardingChecklistItems.first { it is OnboardingStep.PersonalInfoStep }))
    }

    private fun showIdCapture() {
        liveNavigator.navigate(NavigationEvent(onboardingChecklistItems.first { it is OnboardingStep.IdCheckStep }))
    }

    /**
     * Display data for one checklist row. Action runs on tap, and only the identity row sets
     * enabled, so every other row keeps the default of true.
     */
    internal data class ChecklistItemViewModel(
        val titleRes: Int,
        val subtitleRes: Int,
        val iconRes: Int,
        val completionState: Int,
        val action: () -> Unit,
        val enabled: Boolean = true,
    )
}
