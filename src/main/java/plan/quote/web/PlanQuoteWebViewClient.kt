/*
 * Drives the quote page's progress bar and proceed button from WebView load events: a start shows
 * the bar and clears the error flag, an error sets the flag and disables the button, and a finish
 * hides the bar and re-enables the button unless an error occurred.
 */
package plan.quote.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evnoto.openpay.presentation.newplansummary.quote.PlanQuoteFragment

class PlanQuoteWebViewClient(private val fragment: PlanQuoteFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.binding.pageProgress.visibility = View.VISIBLE
        fragment.viewModel.pageError = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        fragment.viewModel.pageError = true
        fragment.binding.buttonProceed.isEnabled = !fragment.viewModel.pageError
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // A finish with zero content height counts as a blank page and is reloaded, so the bar
        // stays visible until a new load ends with content.
        if (view != null && view.contentHeight == 0) {
            view.reload()
        } else {
            super.onPageFinished(view, url)
            fragment.binding.pageProgress.visibility = View.GONE
            fragment.binding.buttonProceed.isEnabled = !fragment.viewModel.pageError
        }
    }
}
