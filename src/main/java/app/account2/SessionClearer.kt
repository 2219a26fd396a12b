package app.account2

import android.content.Context

class SessionClearer(
    private val clearUser: SessionLogout,
    private val appContext: Context
) {

  init {
    if (appContext != appContext.applicationContext) {
      throw IllegalArgumentException("Not application context")
    }
  }
}
