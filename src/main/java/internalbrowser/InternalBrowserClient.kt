/*
 * Mirrors page loading into the hosting activity's view model loading flag. The flag becomes true
 * when a page starts and false when it finishes or when a general, HTTP or SSL error callback
 * fires.
 */
package internalbrowser

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import com.evnoto.openpay.presentation.onboarding.web.InternalBrowserActivity

class InternalBrowserClient(private val activity: InternalBrowserActivity) : WebViewClientCompat() {

    /**
     * Clears the flag for any failing request, whether main frame or not, because the request is
     * not inspected.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        super.onReceivedError(view, request, error)

        activity.viewModel.loading.value = false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)

        activity.viewModel.loading.value = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        activity.viewModel.loading.value = true
    }

    /**
     * Unlike the other overrides, this one does not call super.
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        activity.viewModel.loading.value = false
    }

    /**
     * The base WebViewClient behaviour cancels the load on an SSL error, and the flag is then
     * cleared.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)

        activity.viewModel.loading.value = false
    }
}
