// Stand-in for FullStory's InstrumentInjector (served by no registry here): each call forwards to the plain Android call it wraps.
package com.fullstory.instrumentation;

public final class InstrumentInjector {
  private InstrumentInjector() {}

  public static void setWebViewClient(android.webkit.WebView webView, android.webkit.WebViewClient client) {
    webView.setWebViewClient(client);
  }
}
