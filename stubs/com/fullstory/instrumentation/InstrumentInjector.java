// Stand-in for FullStory's InstrumentInjector (served by no registry here): the OkHttp hook adds FullStory's network capture, which the stand-in has none of; the WebView, image and log hooks forward to the plain Android call they wrap.
package com.fullstory.instrumentation;

public final class InstrumentInjector {
  private InstrumentInjector() {}

  public static void okhttp_addNetworkInterceptor(okhttp3.OkHttpClient.Builder builder) {}

  public static int log_e(String tag, String msg) {
    return android.util.Log.e(tag, msg);
  }

  public static android.graphics.drawable.Drawable Resources_getDrawable(android.content.Context context, int resId) {
    return androidx.core.content.ContextCompat.getDrawable(context, resId);
  }

  public static void Resources_setImageResource(android.widget.ImageView view, int resId) {
    view.setImageResource(resId);
  }

  public static void setWebViewClient(android.webkit.WebView webView, android.webkit.WebViewClient client) {
    webView.setWebViewClient(client);
  }
}
