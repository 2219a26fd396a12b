package logging

import android.util.Log

/** The app's log, by tag. */
class Logger2(private val tag: String) {

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    companion object {
        fun forTag(tag: String): Logger2 = Logger2(tag)
    }
}
