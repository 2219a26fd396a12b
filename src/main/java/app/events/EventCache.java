package app.events;

import java.util.HashMap;

import org.json.JSONException;

import app.analytics.ConfigKey;
import app.analytics.LabeledTimestamp;
import app.analytics.SdkConfig;
import app.sdk.Braze2;
import app.model.CacheableEvent;

public final class EventCache {

    public static final HashMap<String, LabeledTimestamp> cache = new HashMap<>();

    public static synchronized boolean isCached(CacheableEvent cacheableEvent) {
        if (cacheableEvent == null) {
            return false;
        }
        try {
            String cacheKey = cacheKey(cacheableEvent);
            HashMap<String, LabeledTimestamp> hashMap = cache;
            if (hashMap.containsKey(cacheKey)) {
                LabeledTimestamp labeledTimestamp = hashMap.get(cacheKey);
                if (labeledTimestamp.timestamp.longValue() < System.currentTimeMillis()) {
                    putCache(cacheableEvent);
                    return false;
                }
                String cacheValue = cacheableEvent.getCacheValue().toString();
                String label = labeledTimestamp.label;
                if (label != null && label.equals(cacheValue)) {
                    return true;
                }
                putCache(cacheableEvent);
                cacheableEvent.getCacheValue().toString();
                return false;
            }
            putCache(cacheableEvent);
            cacheableEvent.getEventType();
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void putCache(CacheableEvent cacheableEvent) {
        SdkConfig config = Braze2.instance.getConfig();
        if (config != null) {
            int cacheSeconds = config.settings.getInt(ConfigKey.EVENT_CACHE_FOR_SECONDS);
            Long expiresAt = System.currentTimeMillis() + cacheSeconds * 1000;
            cache.put(cacheKey(cacheableEvent), new LabeledTimestamp(cacheableEvent.getCacheValue().toString(), expiresAt));
        }
    }

    public static String cacheKey(CacheableEvent cacheableEvent) {
        int kind = -1;
        String eventType = cacheableEvent.getEventType();
        int hashCode = eventType.hashCode();
        if (hashCode != -1460510656) {
            if (hashCode == 1102868148 && eventType.equals("app/active")) {
                kind = 1;
            }
        } else if (eventType.equals("app/network")) {
            kind = 0;
        }
        try {
            return kind != 0 ? eventType : eventType + cacheableEvent.getPayload().getString("currentNetworkType");
        } catch (JSONException ignored) {
            return null;
        }
    }
}
