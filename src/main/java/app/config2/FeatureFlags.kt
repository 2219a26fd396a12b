/*
 * Combines remote config, local preference flags and the build region into one set of feature
 * switches. Most switches are on when either the remote value or a matching local flag is on, so a
 * local flag can force a feature on but never off. Some switches read only the remote value. The
 * region-gated switches are always on for US and fall back to a local flag for AU and UK. Each
 * call reads its sources again; nothing is cached here.
 */
package app.config2

import com.evnoto.openpay.BuildConfig

class FeatureFlags(
    private val remoteConfig: RemoteConfig,
    private val localConfig: LocalConfigSource,
    private val regionAuthority: RegionAuthority,
) : FeatureAuthority {

    /**
     * Read once, when the object is built; outside QA builds the secure screen cannot be turned
     * off.
     */
    private val isQa = BuildConfig.QA

    override fun isAppTimeoutEnabled(): Boolean {
        return remoteConfig.isAppTimeoutFeatureEnabled() || localConfig.isLocalFlag9()
    }

    override fun isRegionalInstoreEnabled(): Boolean {
        // This when is exhaustive over Region, so adding a region will not compile until it is
        // handled here and in isRegionalNewCardEnabled.
        return when (regionAuthority.getRegion()) {
            Region.US -> true
            Region.UK, Region.AU -> localConfig.isLocalFlag4()
        }
    }

    override fun isClientApiExperimentEnabled(): Boolean {
        return remoteConfig.isClientApiExperimentEnabled() || localConfig.isLocalFlag8()
    }

    override fun isPreapprovalBannerEnabled(): Boolean {
        return remoteConfig.isPreapprovalBannerEnabled()
    }

    override fun isContentCardsBannerEnabled(): Boolean {
        // Backed by the remote VIC driver-licence flag or local flag 5.
        return remoteConfig.isDriverLicenseCardNumberEnabledForVic() || localConfig.isLocalFlag5()
    }

    override fun isPreApprovalHomeScreenCardEnabled(): Boolean {
        return remoteConfig.isPreApprovalHomeScreenCardEnabled()
    }

    override fun isFeaturedRetailersEnabled(): Boolean {
        return remoteConfig.isFeaturedRetailersEnabled()
    }

    override fun isContentCardsBannerDestinationEnabled(): Boolean {
        // Backed by the remote QLD driver-licence flag or local flag 7.
        return remoteConfig.isDriverLicenseCardNumberEnabledForQld() || localConfig.isLocalFlag7()
    }

    override fun isDriverLicenseCardNumberEnabled(): Boolean {
        // Backed by the remote instore flag or local flag 1.
        return remoteConfig.isInstoreEnabled() || localConfig.isLocalFlag1()
    }

    override fun isDriverLicenseCardNumberEnabledForQld(): Boolean {
        // Backed by the remote isDriverLicenseCardNumberEnabledNew value or local flag 3.
        return remoteConfig.isDriverLicenseCardNumberEnabledNew() || localConfig.isLocalFlag3()
    }

    override fun isRegionalNewCardEnabled(): Boolean {
        return when (regionAuthority.getRegion()) {
            Region.US -> true
            Region.AU, Region.UK -> localConfig.isLocalFlag6()
        }
    }

    override fun isNewOnBoardingActive(): Boolean {
        return remoteConfig.isNewOnBoardingActive()
    }

    override fun isBottomNavigationEnabled(): Boolean {
        return remoteConfig.isBottomNavigationEnabled()
    }

    override fun isEnvironmentSwitchEnabled(): Boolean {
        return remoteConfig.isEnvironmentSwitchEnabled()
    }

    /**
     * Reports the remote staging-environment flag.
     */
    override fun isEnabled(): Boolean {
        return remoteConfig.isStagingEnvironmentEnabled()
    }

    override fun isSecureScreenEnabled(): Boolean {
        // Only QA builds read local flag 2; every other build returns true.
        return when {
            isQa -> localConfig.isLocalFlag2()
            else -> true
        }
    }

    override fun isSpendingLimitEnabled(): Boolean {
        return remoteConfig.isSpendingLimitEnabled()
    }
}
