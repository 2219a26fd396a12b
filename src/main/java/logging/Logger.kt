package logging

import android.util.Log

/** The app's shared log. */
object Logger {
    private const val TAG = "Openpay"

    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
