package app.di2

enum class ApiEnvironment2(private val clientApi: String) {
    DEV("https://coreapiv2.dev.payments.example/"),
    DEV_CLIENTAPI("https://clientapi.dev.payments.example/"),
    TEST("https://coreapiv2.test.payments.example/"),
    TEST_CLIENTAPI("https://clientapi.test.payments.example/"),
    TRAINING("https://coreapiv2.training.payments.example/"),
    TRAINING_CLIENTAPI("https://clientapi.training.payments.example/"),
    STAGING("https://coreapiv2.staging.payments.example/"),
    STAGING_CLIENTAPI("https://clientapi.staging.payments.example/");

    /** The system property openpay.apiEnvironment.<name> points the environment elsewhere (tests, the start command: this machine). */
    fun getClientApi(): String = System.getProperty("openpay.apiEnvironment.$name", clientApi)
    private val webApi: String = "https://webapi.dev.payments.example/"
    fun getWebApi(): String = System.getProperty("openpay.apiEnvironment.webApi", webApi)

    companion object EnvironmentLookup {
        fun fromKey(key: String, isClientApi: Boolean) = when(key) {
            "xx.dd" -> if (isClientApi) DEV_CLIENTAPI else DEV
            "xx.tt" -> if (isClientApi) TEST_CLIENTAPI else TEST
            "xx.yy" -> if (isClientApi) TRAINING_CLIENTAPI else TRAINING
            "xx.ss" -> if (isClientApi) STAGING_CLIENTAPI else STAGING
            else -> null
        }

        /** The environment of a test e-mail domain when the staging switch is on; otherwise none (the build's URLs stay). */
        fun getBaseUrl(domain: String, isStaging: Boolean) = if (isStaging) fromKey(domain, false) else null
    }
}
