/*
 * Sends tracking events through the shared tracking SDK. Before each event, it makes sure the SDK
 * is configured for the site that matches the user's e-mail domain. Every tracking method calls
 * updateConfiguration first, and that call re-sends the configuration only when the resolved site
 * id has changed.
 */
package analytics2

import app.analytics.EventType
import app.analytics.SdkConfig
import app.di2.ApiEnvironment
import app.event.TrackEvent
import viewbinding.ActivityBinder
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evnoto.openpay.BuildConfig
import logging.Logger2
import tracking.Sdk

class TrackingManager(private val userEmailHolder: UserEmailHolder) {
    data class SearchAction(@SerializedName("query") val query: String)

    val sdk = Sdk.instance

    /**
     * The Gson instance is created only when it is first needed, by a search event.
     */
    private val lazyServiceFactory = lazy { Gson() }

    /**
     * Starts empty, so the first updateConfiguration call configures the SDK unless the resolved
     * id is itself empty.
     */
    var siteId: String = ""
    var mobileId: String = ""

    private fun resolveSiteId(): String {
        val domain = userEmailHolder.resolveDomain()
        // The first environment whose domain contains the e-mail domain is used. An empty domain
        // is contained in every string, so it matches the first environment. When nothing matches,
        // QA builds use sandbox and other builds use production.
        return ApiEnvironment.values().firstOrNull {
            it.getDomain().contains(domain)
        }?.getId() ?: if (BuildConfig.QA) ApiEnvironment.SANDBOX.getId() else ApiEnvironment.PRODUCTION.getId()
    }

    fun trackAction(
        trackType: EventType,
        action: String?,
    ) {
        Logger2.info("track action ${trackType.name} with $action")
        updateConfiguration()
        sdk.tracker.track(TrackEvent(trackType, action))
    }

    fun trackNavigation(
        navigationType: Int,
        action: String?,
    ) {
        Logger2.info("track navigation ${ActivityBinder.navigationName(navigationType)} with $action")
        updateConfiguration()
        sdk.sendNavigation(
            navigationType,
            action,
            null,
        )
    }

    fun sendSearchEvent(query: String) {
        Logger2.info("track search with $query")
        updateConfiguration()
        // The query goes out as JSON; for example, shoes becomes {"query":"shoes"}.
        sdk.tracker.track(TrackEvent(EventType.SEARCH_QUERY, lazyServiceFactory.value.toJson(SearchAction(query))))
    }

    fun track(appCustomerId: String) {
        trackAction(EventType.ACCOUNT_ID_ADDED, appCustomerId)
    }

    fun updateConfiguration() {
        val currentSiteId = resolveSiteId()
        if (currentSiteId == siteId) {
            return
        }
        // This logs the previous site id, because siteId is only updated afterwards.
        Logger2.info(
            message =
                StringBuilder()
                    .append("Update configuration \n")
                    .append("mobileUID ")
                    .append(mobileId)
                    .append(" \n")
                    .append("siteId ")
                    .append(siteId)
                    .toString(),
        )
        siteId = currentSiteId
        val config =
            SdkConfig(
                siteId,
                mobileId,
            )
        sdk.updateSdkConfiguration(config)
    }
}
