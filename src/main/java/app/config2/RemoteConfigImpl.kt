package app.config2

import analytics2.BackendInitializer
import at.StringUtils

class RemoteConfigImpl(private val firebaseRepository: BackendInitializer) : RemoteConfig {

    override fun getFeaturedRetailersTitle(): String? {
        return firebaseRepository.getRemoteConfig()
            .getString("featuredRetailersTitle").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun isInstoreEnabled(): Boolean {
        return firebaseRepository.getRemoteConfig().getBoolean("instoreEnabled")
    }

    override fun getUpdatePersonalDetailsHelpUrl(): String? {
        return firebaseRepository.getRemoteConfig()
            .getString("updatePersonalDetailsHelpUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun isDriverLicenseCardNumberEnabledForVic(): Boolean {
        return firebaseRepository.getRemoteConfig()
            .getBoolean("isDriverLicenseCardNumberEnabledForVIC")
    }

    override fun getIdentityVerificationUrl(): String? {
        return firebaseRepository.getRemoteConfig()
            .getString("identityVerificationUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun getContactHelpdeskUrl(): String? {
        return firebaseRepository.getRemoteConfig()
            .getString("contactHelpdeskUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun isAppTimeoutFeatureEnabled(): Boolean {
        return firebaseRepository.getRemoteConfig().getBoolean("isAppTimeoutFeatureEnabled")
    }

    override fun isContentCardsBannerDestinationEnabled(): Boolean {
        return firebaseRepository.getRemoteConfig()
            .getBoolean("contentCardsBannerDestinationEnabled")
    }

    override fun getOnfidoTermsOfServiceUrl(): String {
        return firebaseRepository.getRemoteConfig().getString("onfidoTermsOfServiceUrl")
            .takeIf { it.isNotEmpty() } ?: "https://onfido.com/termsofuse/"
    }

    override fun isDriverLicenseCardNumberEnabledForQld(): Boolean {
        return firebaseRepository.getRemoteConfig()
            .getBoolean("isDriverLicenseCardNumberEnabledForQLD")
    }

    override fun isDriverLicenseCardNumberEnabledNew(): Boolean {
        return firebaseRepository.getRemoteConfig().getBoolean("isDriverLicenseCardNumberEnabledNew")
    }

    override fun getContentCardsBannerImageUrl(): String? {
        return firebaseRepository.getRemoteConfig()
            .getString("contentCardsBannerImageUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun getOnfidoPrivacyPolicyUrl(): String {
        return firebaseRepository.getRemoteConfig().getString("onfidoPrivacyPolicyUrl")
            .takeIf { it.isNotEmpty() } ?: "https://onfido.com/privacy/"
    }

    override fun isPreApprovalHomeScreenCardEnabled(): Boolean {
        return firebaseRepository.getRemoteConfig()
            .getBoolean("preApprovalHomeScreenCardEnabled")
    }

    override fun isContentCardsBannerDisplayed(): Boolean {
        return firebaseRepository.getRemoteConfig().getBoolean("contentCardsBannerDisplayed")
    }

    override fun isFeaturedRetailersEnabled(): Boolean {
        return firebaseRepository.getRemoteConfig().getBoolean("featuredRetailersEnabled")
    }

    override fun getLockedAccountHelpUrl(): String? {
        return firebaseRepository.getRemoteConfig()
            .getString("lockedAccountHelpUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun isItChristmasTime(): Boolean {
        return firebaseRepository.getRemoteConfig().getBoolean("isItChristmasTime")
    }

    override fun getContentCardsBannerDestinationUrl(): String? {
        return firebaseRepository.getRemoteConfig()
            .getString("contentCardsBannerDestinationUrl").takeIf { !StringUtils.isNullOrEmpty(it) }
    }

    override fun isPreapprovalBannerEnabled(): Boolean {
        return firebaseRepository.getRemoteConfig().getBoolean("preapprovalBannerEnabled")
    }

    override fun isClientApiExperimentEnabled(): Boolean {
        return firebaseRepository.getRemoteConfig().getBoolean("clientApiExperiment")
    }
}
