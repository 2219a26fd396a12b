// Stand-in for FullStory's session recording (served by no registry here): records nothing.
package com.fullstory;

import android.view.View;
import java.util.Map;

public final class FS {
  private FS() {}

  public static void addClass(View view, String className) {}

  public static void event(String name, Map<String, ?> properties) {}

  public static void identify(String uid, Map<String, ?> userVars) {}

  public static void anonymize() {}
}
