/*
 * Implements RemoteConfig by reading each key from the remote config held by the
 * BackendInitializer on every call, with no caching here. The boolean getters return whatever that
 * config gives for the key. The string getters turn null or empty results into null through
 * StringUtils.isNullOrEmpty. The two Onfido getters instead replace an empty value with a fixed
 * URL, so their callers always get a usable address.
 */
package app.config2

import analytics2.BackendInitializer
import at.StringUtils

class RemoteConfigImpl(private val firebaseRepository: BackendInitializer) : RemoteConfig {

    /**
     * An empty title becomes null, so callers need only a null check to decide whether to show it.
     */
    override fun getFeaturedRetailersTitle(): String? {
        return firebaseRepository.remoteConfig
            .getString("featuredRetailersTitle").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    /**
     * FeatureFlags uses this value, together with local flag 1, for
     * isDriverLicenseCardNumberEnabled.
     */
    override fun isInstoreEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("instoreEnabled")
    }

    override fun getUpdatePersonalDetailsHelpUrl(): String? {
        return firebaseRepository.remoteConfig
            .getString("updatePersonalDetailsHelpUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    /**
     * FeatureFlags reads this value for isContentCardsBannerEnabled; the key ends in upper-case
     * VIC.
     */
    override fun isDriverLicenseCardNumberEnabledForVic(): Boolean {
        return firebaseRepository.remoteConfig
            .getBoolean("isDriverLicenseCardNumberEnabledForVIC")
    }

    override fun getIdentityVerificationUrl(): String? {
        return firebaseRepository.remoteConfig
            .getString("identityVerificationUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun getContactHelpdeskUrl(): String? {
        return firebaseRepository.remoteConfig
            .getString("contactHelpdeskUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    /**
     * FeatureFlags combines this with local flag 9 in isAppTimeoutEnabled.
     */
    override fun isAppTimeoutFeatureEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("isAppTimeoutFeatureEnabled")
    }

    override fun isContentCardsBannerDestinationEnabled(): Boolean {
        return firebaseRepository.remoteConfig
            .getBoolean("contentCardsBannerDestinationEnabled")
    }

    /**
     * An empty remote value is replaced by the fixed terms URL, so this getter never returns an
     * empty string or null.
     */
    override fun getOnfidoTermsOfServiceUrl(): String {
        return firebaseRepository.remoteConfig.getString("onfidoTermsOfServiceUrl")
            .takeIf { it.isNotEmpty() } ?: "https://onfido.com/termsofuse/"
    }

    /**
     * FeatureFlags reads this value for isContentCardsBannerDestinationEnabled; the key ends in
     * upper-case QLD.
     */
    override fun isDriverLicenseCardNumberEnabledForQld(): Boolean {
        return firebaseRepository.remoteConfig
            .getBoolean("isDriverLicenseCardNumberEnabledForQLD")
    }

    /**
     * FeatureFlags reads this value for isDriverLicenseCardNumberEnabledForQld, together with
     * local flag 3.
     */
    override fun isDriverLicenseCardNumberEnabledNew(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("isDriverLicenseCardNumberEnabledNew")
    }

    override fun getContentCardsBannerImageUrl(): String? {
        return firebaseRepository.remoteConfig
            .getString("contentCardsBannerImageUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    /**
     * Same fallback rule as the terms URL, using the fixed privacy URL.
     */
    override fun getOnfidoPrivacyPolicyUrl(): String {
        return firebaseRepository.remoteConfig.getString("onfidoPrivacyPolicyUrl")
            .takeIf { it.isNotEmpty() } ?: "https://onfido.com/privacy/"
    }

    override fun isPreApprovalHomeScreenCardEnabled(): Boolean {
        return firebaseRepository.remoteConfig
            .getBoolean("preApprovalHomeScreenCardEnabled")
    }

    override fun isContentCardsBannerDisplayed(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("contentCardsBannerDisplayed")
    }

    override fun isFeaturedRetailersEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("featuredRetailersEnabled")
    }

    override fun getLockedAccountHelpUrl(): String? {
        return firebaseRepository.remoteConfig
            .getString("lockedAccountHelpUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun isItChristmasTime(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("isItChristmasTime")
    }

    /**
     * Like the other nullable getters, an empty value becomes null, not an empty link.
     */
    override fun getContentCardsBannerDestinationUrl(): String? {
        return firebaseRepository.remoteConfig
            .getString("contentCardsBannerDestinationUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun isPreapprovalBannerEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("preapprovalBannerEnabled")
    }

    /**
     * Through FeatureFlags, BaseUrlProvider uses this value to choose between the client and core
     * API URLs.
     */
    override fun isClientApiExperimentEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("clientApiExperiment")
    }

    override fun isNewOnBoardingActive(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("isNewOnBoardingActive")
    }

    override fun isBottomNavigationEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("isBottomNavigationEnabled")
    }

    override fun isEnvironmentSwitchEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("isEnvironmentSwitchEnabled")
    }

    /**
     * FeatureFlags exposes this value as isEnabled.
     */
    override fun isStagingEnvironmentEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("isStagingEnvironmentEnabled")
    }

    override fun isSpendingLimitEnabled(): Boolean {
        return firebaseRepository.remoteConfig.getBoolean("isSpendingLimitEnabled")
    }
}
