/*
 * Picks the API base URL from build config: the client API URL when the client API experiment
 * switch is on, otherwise the core API URL.
 */
package app.config2

class BaseUrlProvider(private val featureAuthority: FeatureAuthority) : BaseUrlSource {

    override fun getBaseUrl(): String {

        val isClientApiExperimentEnabled = featureAuthority.isClientApiExperimentEnabled()
        return if (isClientApiExperimentEnabled) {
            com.evnoto.openpay.BuildConfig.CLIENT_API_URL()
        } else {
            com.evnoto.openpay.BuildConfig.CORE_API_URL()
        }
    }
}
