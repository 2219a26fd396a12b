package app.events;

import k8.SdkCore;
import app.analytics.ConfigKey;

public final class BackgroundNetworkGate {

    public static final BackgroundNetworkGate INSTANCE = new BackgroundNetworkGate();

    public long lastChangeMillis = -1L;
    public boolean reduced = false;

    public synchronized void setReduced(boolean reduced) {
        this.reduced = reduced;
        lastChangeMillis = System.currentTimeMillis();
    }

    // True when the config enables the key and the state has not been reduced for the last 10 seconds.
    public synchronized boolean isNetworkReduced() {
        SdkCore instance = SdkCore.instance;
        return instance.isReady(false) && instance.getConfig().features.isEnabled(ConfigKey.REDUCE_BACKGROUND_NETWORKING)
                && !reduced && lastChangeMillis + 10000 < System.currentTimeMillis();
    }
}
