package app.ui

import android.content.Context
import android.widget.Toast

/** Shows [message] briefly over the current screen. */
fun Context.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
