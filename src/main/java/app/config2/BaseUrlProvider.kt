package app.config2

class BaseUrlProvider(private val featureAuthority: FeatureAuthority) : BaseUrlSource {

    override fun getBaseUrl(): String {

        val isClientApiExperimentEnabled = featureAuthority.isClientApiExperimentEnabled()
        return if (isClientApiExperimentEnabled) {
            "https://clientapi.lender.example/api/v2/"
        } else {
            "https://coreapiv2.lender.example/api/v2/"
        }
    }
}
