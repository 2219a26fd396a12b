/*
 * Copies the WebView's load progress, which runs from 0 to 100, onto the fragment's progress bar;
 * the title callback only defers to the base class.
 */
package plan.quote.web

import android.webkit.WebChromeClient
import android.webkit.WebView

import com.evnoto.openpay.presentation.newplansummary.quote.PlanQuoteFragment

class PlanQuoteWebChromeClient(val fragment: PlanQuoteFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        fragment.binding.pageProgress.progress = newProgress
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
