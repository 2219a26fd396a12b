package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewToolbarBinding extends ViewDataBinding {
  // views
  public final FrameLayout frameLayout;
  public final Toolbar toolbar;
  public final WebView webView;

  public WebViewToolbarBinding(Object root, View view, FrameLayout FrameLayout, Toolbar Toolbar
      ,WebView WebView) {
    super(view, 0, root);
        this.frameLayout = FrameLayout;
    this.toolbar = Toolbar;
    this.webView = WebView;
  }
}
