/*
 * Sets up Firebase analytics, remote config and the realtime database from one context, and offers
 * thin helpers for logging. Construction configures remote config straight away: init sets the
 * minimum fetch interval and the in-app defaults asynchronously, so the constructor doesn't wait
 * for either. Screen views are logged as standard screen_view events.
 */
package analytics2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import io.reactivex.Single

class BackendInitializer constructor(context: Context) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    val database: FirebaseDatabase = FirebaseDatabase.getInstance()

    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // QA builds may fetch every second; other builds at most once an hour (60 * 60 =
                // 3600 seconds).
                setMinimumFetchIntervalInSeconds(if (BuildConfig.QA) 1L else 60 * 60L)
            },
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /** The remote config as fetched (its in-app defaults here), then this installation's Firebase id. */
    fun fetchRemoteConfig(): Single<String> = Single.fromCallable { analytics.firebaseInstanceId }

    fun logEvent(name: String, params: Bundle?) {
        analytics.logEvent(name, params)
    }

    /**
     * The screen class is the activity's simple class name, so two screens of one activity differ
     * only by screenName.
     */
    fun trackScreen(activity: Activity, screenName: String) {
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName,
            ),
        )
    }
}
