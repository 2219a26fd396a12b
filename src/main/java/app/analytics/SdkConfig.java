/*
 * Holds per-app SDK settings: identity fields plus a ConfigStore filled with defaults. The main
 * constructor seeds each default; the copy constructor copies the scalar fields and builds a new
 * store from the source's store, so later reassignments of fields on the copy don't reach the
 * original.
 */
package app.analytics;

import storage.ConfigStore;
import app.events.DeviceInfo;

import java.util.HashMap;
import java.util.UUID;

public final class SdkConfig {
    public String appKey = null;
    public String appVersion;
    public String deviceId;
    public String userAgent;
    public Boolean optedOut = null;
    public boolean trackingEnabled = true;
    public boolean sessionEnabled = true;
    public ConfigStore settings;

    public SdkConfig(String paramAppKey, String paramAppVersion) {
        settings = new ConfigStore(6);
        appKey = paramAppKey;
        appVersion = paramAppVersion;
        UUID defaultDeviceId = DeviceInfo.defaultId;
        // Falls back to "UNKNOWN" only when reading the property throws; if the property is
        // absent, System.getProperty returns null and userAgent becomes null.
        String ua = "UNKNOWN";
        try {
            ua = System.getProperty("http.agent");
        } catch(Exception ignored) { }
        userAgent = ua;
        this.settings.putBoolean(ConfigKey.EXPLICIT_BUFFER_FLUSHING, false);
        this.settings.putBoolean(ConfigKey.SHOULD_REGISTER_FOR_LOCATION_UPDATES, false);
        this.settings.putBoolean(ConfigKey.CACHE_EVENTS, true);
        this.settings.putBoolean(ConfigKey.REDUCE_BACKGROUND_NETWORKING, true);
        this.settings.putBoolean(ConfigKey.COMPRESS_EVENTS, true);
        this.settings.putBoolean(ConfigKey.GZIP_ENABLED, true);
        this.settings.putBoolean(ConfigKey.FORCE_GET_REQUESTS, false);
        this.settings.putInt(ConfigKey.NETWORK_SUBMIT_INTERVAL_SECONDS, 10);
        // 86400 seconds is 24 hours; the cache value below, 3600, is one hour.
        this.settings.putInt(ConfigKey.EVENT_MAX_AGE_SECONDS, 86400);
        this.settings.putInt(ConfigKey.EVENT_CACHE_FOR_SECONDS, 3600);
        this.settings.putInt(ConfigKey.BUFFER_MAX_EVENTS, 1000);
        this.settings.putInt(ConfigKey.NETWORK_MAX_RETRIES, 3);
        this.settings.putInt(ConfigKey.NETWORK_EXECUTOR_THREAD_POOL_SIZE, 2);
        this.settings.putInt(ConfigKey.NETWORK_INITIAL_SOCKET_TIMEOUT, 5000);
        this.settings.putInt(ConfigKey.LOCATION_REFRESH_RATIO_METERS, 100);
        // 300 seconds is five minutes.
        this.settings.putInt(ConfigKey.LOCATION_REFRESH_RATIO_SECONDS, 300);
        this.settings.putBoolean(ConfigKey.SHOULD_GENERATE_CON_EVENT, false);
        ((HashMap) this.settings.values).put(ConfigKey.CON_CALCULATION_TIMEOUT_MILLISECONDS, String.valueOf(10000L));
        this.settings.putInt(ConfigKey.CON_CALCULATION_MAX_KEYS, 100);
        this.settings.putInt(ConfigKey.LOG_LEVEL, 0);
        ((HashMap) this.settings.values).put(ConfigKey.MAX_EVENT_SIZE, String.valueOf(16000L));
        ((HashMap) this.settings.values).put(ConfigKey.NETWORK_TIMEOUT_BACKOFF_MULTIPLIER, String.valueOf(1.0F));
        ((HashMap) this.settings.values).put(ConfigKey.BASE_API_URL, "");
        ((HashMap) this.settings.values).put(ConfigKey.ERROR_REPORTING_API_URL, "");
    }

    public SdkConfig(SdkConfig sdkConfig) {
        settings = new ConfigStore(6);
        appKey = sdkConfig.appKey;
        appVersion = sdkConfig.appVersion;
        deviceId = sdkConfig.deviceId;
        userAgent = sdkConfig.userAgent;
        optedOut = sdkConfig.optedOut;
        trackingEnabled = sdkConfig.trackingEnabled;
        sessionEnabled = sdkConfig.sessionEnabled;
        // Replaces the store created at the top of this constructor with one built from the
        // source's settings.
        settings = new ConfigStore(sdkConfig.settings);
    }
}
