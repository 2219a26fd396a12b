// Stand-in for Firebase Analytics (served by no registry here): one instance; sends nothing. As the first Firebase
// call the app makes, it hands the application's Context to the other Firebase stand-ins.
package com.google.firebase.analytics;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    FirebaseRemoteConfig.context = context.getApplicationContext();
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }
}
