/*
 * Read-only access to remotely configured flags and strings. The nullable string getters return
 * null when no usable value is set. The two Onfido URL getters are non-null, and the
 * implementation falls back to fixed URLs for them.
 */
package app.config2

interface RemoteConfig {

    /**
     * Null when the remote title is empty.
     */
    fun getFeaturedRetailersTitle(): String?

    fun isInstoreEnabled(): Boolean

    fun getUpdatePersonalDetailsHelpUrl(): String?

    fun isDriverLicenseCardNumberEnabledForVic(): Boolean

    fun getIdentityVerificationUrl(): String?

    fun getContactHelpdeskUrl(): String?

    fun isAppTimeoutFeatureEnabled(): Boolean

    fun isContentCardsBannerDestinationEnabled(): Boolean

    /**
     * Never null or empty, so callers can open the URL without a check.
     */
    fun getOnfidoTermsOfServiceUrl(): String

    fun isDriverLicenseCardNumberEnabledForQld(): Boolean

    fun isDriverLicenseCardNumberEnabledNew(): Boolean

    fun getContentCardsBannerImageUrl(): String?

    fun getOnfidoPrivacyPolicyUrl(): String

    fun isPreApprovalHomeScreenCardEnabled(): Boolean

    fun isContentCardsBannerDisplayed(): Boolean

    fun isFeaturedRetailersEnabled(): Boolean

    fun getLockedAccountHelpUrl(): String?

    fun isItChristmasTime(): Boolean

    fun getContentCardsBannerDestinationUrl(): String?

    fun isPreapprovalBannerEnabled(): Boolean

    fun isClientApiExperimentEnabled(): Boolean

    fun isNewOnBoardingActive(): Boolean

    fun isBottomNavigationEnabled(): Boolean

    fun isEnvironmentSwitchEnabled(): Boolean

    fun isStagingEnvironmentEnabled(): Boolean

    fun isSpendingLimitEnabled(): Boolean
}
