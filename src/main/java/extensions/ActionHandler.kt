package extensions

import androidx.fragment.app.Fragment
import app.navigation.ActionHandler

/** The handler that performs this screen's destinations. */
fun Fragment.actionHandler(): ActionHandler = ActionHandler(this)

fun Fragment.getActionHandler(): ActionHandler = actionHandler()
