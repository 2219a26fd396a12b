// Stand-in for Firebase Analytics (served by no registry here): one instance; sends nothing. As the first Firebase
// call the app makes, it hands the application's Context to the other Firebase stand-ins.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    FirebaseRemoteConfig.context = context.getApplicationContext();
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }

  public void logEvent(String name, Bundle params) {}

  public void setUserId(String id) {}

  private final String instanceId = java.util.UUID.randomUUID().toString();

  /** This app installation's Firebase instance id (one per run here). */
  public String getFirebaseInstanceId() {
    return instanceId;
  }

  public static class Event {
    public static final String SCREEN_VIEW = "screen_view";
  }

  public static class Param {
    public static final String SCREEN_NAME = "screen_name";
    public static final String SCREEN_CLASS = "screen_class";
  }
}
