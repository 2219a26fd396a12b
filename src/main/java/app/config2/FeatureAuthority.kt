package app.config2

interface FeatureAuthority {
    fun isAppTimeoutEnabled(): Boolean
    fun isRegionalInstoreEnabled(): Boolean
    fun isClientApiExperimentEnabled(): Boolean
    fun isPreapprovalBannerEnabled(): Boolean
    fun isContentCardsBannerEnabled(): Boolean
    fun isPreApprovalHomeScreenCardEnabled(): Boolean
    fun isFeaturedRetailersEnabled(): Boolean
    fun isContentCardsBannerDestinationEnabled(): Boolean
    fun isDriverLicenseCardNumberEnabled(): Boolean
    fun isDriverLicenseCardNumberEnabledForQld(): Boolean
    fun isRegionalNewCardEnabled(): Boolean
    fun isSecureScreenEnabled(): Boolean
    fun isNewOnBoardingActive(): Boolean
    fun isBottomNavigationEnabled(): Boolean
    fun isEnvironmentSwitchEnabled(): Boolean
    fun isEnabled(): Boolean
    fun isSpendingLimitEnabled(): Boolean
}
