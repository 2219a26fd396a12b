/*
 * Holds final references to the frame layout, toolbar, web view and progress bar of one bound
 * view, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewToolbarBinding extends ViewDataBinding {
  // views
  public final FrameLayout frameLayout;
  public final Toolbar toolbar;
  public final WebView webView;
  public final ProgressBar internalBrowserLoader;

  /**
   * Each view is stored as passed, with no null check.
   */
  public WebViewToolbarBinding(Object root, View view, FrameLayout FrameLayout, Toolbar Toolbar
      ,WebView WebView, ProgressBar InternalBrowserLoader) {
    // The zero tells the base binding there are no observable fields to track.
    super(root, view, 0);
        this.frameLayout = FrameLayout;
    this.toolbar = Toolbar;
    this.webView = WebView;
    this.internalBrowserLoader = InternalBrowserLoader;
  }
}
