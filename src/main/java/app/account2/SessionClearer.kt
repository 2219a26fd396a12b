/*
 * Keeps a logout dependency together with a context that must be the application context.
 */
package app.account2

import android.content.Context

class SessionClearer(
    val clearUser: SessionLogout,
    val appContext: Context
) {

  init {
    // Building this with any other context throws.
    if (appContext != appContext.applicationContext) {
      throw IllegalArgumentException("Not application context")
    }
  }
}
