// Stand-in for Firebase Crashlytics (served by no registry here): logs recorded exceptions instead of sending them.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.e("Crashlytics", "non-fatal", throwable);
  }
}
