/*
 * Onboarding screen names for AnalyticsViewModel.trackScreen. Each constant returns its display
 * string, such as "Onboarding 2", from getScreenName.
 */
package app.analytics2

enum class OnboardingScreen(private val screenName: String) : AnalyticsViewModel.ScreenNamed {
    ONBOARDING_FIRST("Onboarding 1"),
    ONBOARDING_SECOND("Onboarding 2"),
    ONBOARDING_THIRD("Onboarding 3"),
    ACCOUNT_LOCKED("Account locked"),
    /**
     * The separator is an en dash, not a hyphen, so any exact string match must use the same
     * character.
     */
    CODE_ENTRY("Email verification – code entry"),
    VERIFIED_EMAIL("Email verification – verified email");

    override fun getScreenName(): String = screenName
}
