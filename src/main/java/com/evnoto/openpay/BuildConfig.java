package com.evnoto.openpay;

import app.config2.Region;
import java.util.Locale;

/** The build's settings (Gradle would generate this class). The region is the build's choice: the system property openpay.region picks it here (AU by default). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evnoto.openpay";
  /** "release" unless the system property openpay.buildType says otherwise; not final, so that a test can run another build type. */
  public static String BUILD_TYPE = System.getProperty("openpay.buildType", "release");
  /** A QA build: the build type "qa" (-Dopenpay.buildType=qa). Not final, so that a test can run a QA build. */
  public static boolean QA = "qa".equals(BUILD_TYPE);
  /** Not final, so that a test can run the app in another region (the property still sets it for the start command). */
  public static Region APP_REGION = Region.valueOf(System.getProperty("openpay.region", "AU"));
  public static final Locale LOCALE = APP_REGION == Region.US ? Locale.US : APP_REGION == Region.UK ? Locale.UK : new Locale("en", "AU");
  /**
   * Base URLs of the backend: the system properties openpay.clientApiUrl, openpay.coreApiUrl and openpay.webApiUrl
   * point them elsewhere (tests and the start command: the server stand-in on 127.0.0.1). Read at each use, as a
   * test's server starts after this class is loaded.
   */
  public static String CLIENT_API_URL() { return System.getProperty("openpay.clientApiUrl", "https://clientapi.lender.example/api/v2/"); }
  public static String CORE_API_URL() { return System.getProperty("openpay.coreApiUrl", "https://coreapiv2.lender.example/api/v2/"); }
  public static String WEB_API_URL() { return System.getProperty("openpay.webApiUrl", "https://webapi.example/"); }
  /** The legacy web API (api.WebApi): openpay.legacyWebApiUrl points it elsewhere. */
  public static String LEGACY_WEB_API_URL() { return System.getProperty("openpay.legacyWebApiUrl", "https://webapi.payments.example/"); }
  public static final String URL_TERMS_AND_CONDITIONS = "https://www.openpay.example/terms";
  public static final String URL_PRIVACY_POLICY = "https://www.openpay.example/privacy";
}
