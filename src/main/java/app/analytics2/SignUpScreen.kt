/*
 * Screen names for the sign-up flow and the standalone ID check flow, reported through
 * AnalyticsViewModel.trackScreen via getScreenName. Each name carries its step number, and letter
 * suffixes such as 5a and 5b, or 8a to 8d, share one step number.
 */
package app.analytics2

enum class SignUpScreen(
    private val screenName: String
) : AnalyticsViewModel.ScreenNamed {
    /**
     * The same strings appear as hints in ScreenInfo, ScreenInfoSecondary and ScreenInfoTertiary.
     * Editing one copy leaves the others unchanged.
     */
    SETUP_ACCOUNT("Sign up – Setup account – Step 1"),
    PASSWORD("Sign up – Password – Step 2"),
    GENDER("Sign up – Gender – Step 3"),
    BIRTHDAY("Sign up – Birthday – Step 4"),
    ADDRESS_AUTOCOMPLETE("Sign up – Address – Step 5a"),
    ADDRESS_MANUAL("Sign up – Address (manual) – Step 5b"),
    ADDRESS_CONFIRMATION("Sign up – Address confirmation – Step 6"),
    ID_CHECK_SELECT("Sign up – ID check – Step 7"),
    DRIVERS_LICENSE_STATE("Sign up – ID check – Drivers licence – Step 8a"),
    DRIVERS_LICENSE_NUMBER("Sign up – ID check – Drivers licence – Step 8b"),
    PASSPORT_NUMBER("Sign up – ID check – Passport – Step 8c"),
    MEDICARE("Sign up – ID check – Medicare – Step 8d"),
    SUMMARY("Sign up – confirm identify – Step 9"),
    VERIFICATION_SUCCESS("Sign up – verified – Step 10a"),
    VERIFICATION_FAILED("Sign up – unable to verify – Step 10b"),
    /**
     * The standalone names mix hyphens and en dashes, for example "Choose ID - Step 1" beside
     * "Passport – Step 2c". An exact match must copy each name exactly as written.
     */
    STANDALONE_DVS_START("Standalone ID - Choose ID - Step 1"),
    STANDALONE_DVS_LICENCE("Standalone ID - Drivers licence - Step 2a"),
    STANDALONE_DVS_LICENCE2("Standalone ID - Drivers licence - Step 2b"),
    STANDALONE_DVS_PASSPORT("Standalone ID - Passport – Step 2c"),
    STANDALONE_DVS_MEDICARE("Standalone ID – Medicare – Step 2d"),
    STANDALONE_DVS_CONFIRM("Standalone ID - confirm identify – Step 3"),
    STANDALONE_DVS_VERIFY("Standalone ID - verified – Step 4a"),
    STANDALONE_DVS_UNVERIFIED("Standalone ID - unable to verify – Step 4b"),
    /**
     * Kotlin allows the trailing comma before the semicolon, so a new constant can be appended
     * without editing the line above it.
     */
    ;

    override fun getScreenName(): String = screenName
}
