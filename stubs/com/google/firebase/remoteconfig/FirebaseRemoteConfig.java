// Stand-in for Firebase Remote Config (served by no registry here): no fetch from a server; the values are the
// in-app defaults that setDefaultsAsync reads from an XML resource (<defaultsMap><entry><key/><value/></entry>), unless
// a system property remote.<key> gives the console's value.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  public static Context context;
  private static FirebaseRemoteConfig instance;
  private final Map<String, String> values = new HashMap<>();
  private static final Map<String, String> overrides = new HashMap<>();
  private FirebaseRemoteConfigSettings settings;

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
  }

  public void setDefaultsAsync(int xmlResource) {
    try (XmlResourceParser parser = context.getResources().getXml(xmlResource)) {
      String tag = null, key = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) tag = parser.getName();
        else if (event == XmlPullParser.END_TAG) tag = null;
        else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText().trim();
        else if (event == XmlPullParser.TEXT && "value".equals(tag)) values.put(key, parser.getText().trim());
      }
    } catch (Exception e) {
      throw new IllegalStateException("remote config defaults", e);
    }
  }

  /** For tests: [value] stands in for a fetched value of [key] over the defaults; null takes it back. */
  public static synchronized void setOverride(String key, String value) {
    if (value == null) overrides.remove(key); else overrides.put(key, value);
  }

  public String getString(String key) {
    // a test's override, else the Firebase console's value (the start command's -Dremote.<key>=<value>), else the default
    String value = overrides.containsKey(key) ? overrides.get(key) : System.getProperty("remote." + key, values.get(key));
    return value == null ? "" : value;
  }

  public boolean getBoolean(String key) {
    return Boolean.parseBoolean(getString(key));
  }
}
