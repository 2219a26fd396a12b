package storage;

import app.analytics.ConfigKey;

import java.util.HashMap;
import java.util.Map;

/** The tracking SDK's settings (app.analytics.SdkConfig): each ConfigKey's value kept as text. */
public final class ConfigStore {
    public final Map<ConfigKey, String> values;

    public ConfigStore(int capacity) {
        values = new HashMap<>(capacity);
    }

    public ConfigStore(ConfigStore other) {
        values = new HashMap<>(other.values);
    }

    public void putBoolean(ConfigKey key, boolean value) {
        values.put(key, String.valueOf(value));
    }

    public void putInt(ConfigKey key, int value) {
        values.put(key, String.valueOf(value));
    }
}
