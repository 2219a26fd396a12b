/*
 * Opens the URL in a browser app when navigated to, and reports a failed activity start instead of
 * letting it throw.
 */
package app.links

import android.content.Intent
import android.net.Uri
import com.evnoto.openpay.foundation.remotelogging.StartActivityFailureEvent
import app.crash.ExceptionHandlerRegistry
import navigation.NavController
import navigation.NavDestination

class BrowserAction(
    val url: String
) : NavDestination {

    override fun perform(navController: NavController) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // The selector limits resolution to browser-category apps, so other apps that claim
            // this URL are bypassed.
            selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
        }

        runCatching {
            navController.startActivity(intent)
        }.onFailure { error ->
            ExceptionHandlerRegistry.dispatch(
                StartActivityFailureEvent(
                    startedActivity = url,
                    error = error
                )
            )
        }
    }

}
