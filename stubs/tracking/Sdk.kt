// Stand-in for the Forter SDK's entry point (ForterSDK; served by no registry here): records nothing.
package tracking

import app.analytics.SdkConfig

class Sdk private constructor() {
    val tracker: EventSink get() = EventSink.instance

    fun updateSdkConfiguration(config: SdkConfig) {}

    fun sendNavigation(navigationType: Int, screenName: String?, extra: String?) {}

    fun trackNavigation(navigationType: Int, screenName: String?, extra: String?) {}

    companion object {
        val instance = Sdk()
    }
}
