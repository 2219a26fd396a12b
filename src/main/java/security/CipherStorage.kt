package security

import android.content.Context

/** Keeps the app's secrets (the session token) in the app's private preferences. */
class CipherStorage(context: Context) {
    private val prefs = context.getSharedPreferences("CipherStorage", Context.MODE_PRIVATE)

    fun read(key: String): String? = prefs.getString(key, null)

    fun write(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
