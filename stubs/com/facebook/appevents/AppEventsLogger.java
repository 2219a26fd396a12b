// Stand-in for Facebook's AppEventsLogger (facebook-core, served by no registry here): sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class AppEventsLogger {
  private AppEventsLogger() {}

  public static AppEventsLogger newLogger(Context context) {
    return new AppEventsLogger();
  }

  public void logEvent(String eventName) {}

  public void logEvent(String eventName, Bundle parameters) {}
}
