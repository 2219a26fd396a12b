/*
 * Parses a JSON array of configuration entries and records in configStatus what it found;
 * getConfiguration then looks up named entries in that array.
 */
package app.analytics;

import config.ConfigEntry;
import util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig {
    public SdkConfig primaryConfig = null;
    public SdkConfig fallbackConfig = null;

    /**
     * Stays 4 for the no-argument constructor or when parsing throws; the string constructor sets
     * 3 when no globalConfiguration entry exists, else 1 if it is enabled and 2 if not.
     */
    public int configStatus = 4;
    public JSONArray configArray = null;

    public boolean loaded;

    public RemoteConfig() {
        this.loaded = false;
    }

    public RemoteConfig(String s) {
        this.loaded = false;
        try {
            this.configArray = new JSONArray(s);
            ConfigEntry globalConfig = this.getConfiguration("globalConfiguration");
            if(globalConfig == null) {
                this.configStatus = 3;
                return;
            }

            this.configStatus = (globalConfig.isEnabled()) ? 1 : 2;
        }
        catch(Throwable ignored) {
        }
    }

    public final ConfigEntry getConfiguration(String s) {
        JSONArray array = this.configArray;
        if(array == null) {
            return null;
        }

        JSONObject entry = JsonUtils.findObject(array, s);
        if(entry == null) {
            return null;
        }

        // A new ConfigEntry wraps the found object on each call; null comes back when nothing was
        // parsed or no entry matches.
        return new ConfigEntry(entry);
    }
}
