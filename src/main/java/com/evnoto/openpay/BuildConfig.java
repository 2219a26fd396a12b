package com.evnoto.openpay;

import app.config2.Region;
import java.util.Locale;

/** The build's settings (Gradle would generate this class). The region is the build's choice: the system property openpay.region picks it here (AU by default). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evnoto.openpay";
  public static final String BUILD_TYPE = "release";
  public static final boolean QA = false;
  public static final Region APP_REGION = Region.valueOf(System.getProperty("openpay.region", "AU"));
  public static final Locale LOCALE = APP_REGION == Region.US ? Locale.US : APP_REGION == Region.UK ? Locale.UK : new Locale("en", "AU");
  public static final String URL_TERMS_AND_CONDITIONS = "https://www.openpay.example/terms";
  public static final String URL_PRIVACY_POLICY = "https://www.openpay.example/privacy";
}
