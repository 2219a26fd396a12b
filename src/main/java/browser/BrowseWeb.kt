package browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.crash.ExceptionHandlerRegistry
import com.evnoto.openpay.foundation.remotelogging.StartActivityFailureEvent

/** Opens [url] in the device's browser, as app.links.BrowserAction does; a failure to start it is reported. */
fun Activity.browseWeb(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
    }
    runCatching { startActivity(intent) }.onFailure { error ->
        ExceptionHandlerRegistry.dispatch(StartActivityFailureEvent(url, error))
    }
}
