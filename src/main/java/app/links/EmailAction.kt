/*
 * Starts an email compose screen addressed to one recipient, and reports a failed launch to the
 * crash handler registry the same way the dial action does.
 */
package app.links

import android.content.Intent
import android.net.Uri
import com.evnoto.openpay.foundation.remotelogging.StartActivityFailureEvent
import app.crash.ExceptionHandlerRegistry
import navigation.NavController
import navigation.NavDestination

class EmailAction(
    val email: String
) : NavDestination {
    override fun perform(navController: NavController) {
        val addresses = arrayOf(email)

        // The mailto URI carries no address, so the recipient travels only in EXTRA_EMAIL, and a
        // failure report shows just "mailto:".
        val uri = Uri.parse("mailto:")

        val intent = Intent(Intent.ACTION_SENDTO, uri)
            .apply {
                putExtra(Intent.EXTRA_EMAIL, addresses)
            }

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
