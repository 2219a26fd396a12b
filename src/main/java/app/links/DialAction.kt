/*
 * Opens the phone dialer with a number filled in through the navigation controller, and reports a
 * failed launch to the crash handler registry instead of letting the exception propagate.
 */
package app.links

import android.content.Intent
import android.net.Uri
import com.evnoto.openpay.foundation.remotelogging.StartActivityFailureEvent
import app.crash.ExceptionHandlerRegistry
import navigation.NavController
import navigation.NavDestination

class DialAction(val phoneNumber: String) : NavDestination {

    override fun perform(navController: NavController) {
        // ACTION_DIAL only prefills the number, so the user still has to place the call.
        val uri = Uri.parse("tel:${phoneNumber}")
        val intent = Intent(Intent.ACTION_DIAL, uri)

        runCatching {
            navController.startActivity(intent)
        }.onFailure { error ->
            ExceptionHandlerRegistry.dispatch(
                StartActivityFailureEvent(
                    startedActivity = uri.toString(),
                    error = error
                )
            )
        }
    }
}
