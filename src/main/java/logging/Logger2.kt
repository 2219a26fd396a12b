package logging

import android.util.Log

/**
 * The app's log. An instance logs under its tag ([tag], [forTag]); the companion logs under the app's tag, and
 * [logger] (also [DEFAULT]) is the app-wide [Root] that Java callers hold.
 */
class Logger2(private val tag: String) {

    @JvmName("tagError")
    fun error(message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    @JvmName("tagLog")
    fun log(message: String) {
        Log.d(tag, message)
    }

    /** The app-wide logger, under one tag. */
    open class Root(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String, vararg args: Any?) {
            Log.w(tag, if (args.isEmpty()) message else String.format(message, *args))
        }

        fun warn(message: String, throwable: Throwable?) {
            Log.w(tag, message, throwable)
        }

        fun error(throwable: Throwable) {
            Log.e(tag, throwable.message ?: throwable.javaClass.name, throwable)
        }

        fun error(message: String, throwable: Throwable?) {
            Log.e(tag, message, throwable)
        }
    }

    companion object {
        private const val APP_TAG = "Openpay"

        @JvmField
        val logger = Root(APP_TAG)

        @JvmField
        val DEFAULT = logger

        @JvmStatic
        fun forTag(tag: String): Logger2 = Logger2(tag)

        @JvmStatic
        fun tag(tag: String): Logger2 = Logger2(tag)

        @JvmStatic
        fun log(message: String) = logger.debug(message)

        @JvmStatic
        fun log(message: String, throwable: Throwable?) = logger.error(message, throwable)

        @JvmStatic
        fun log(throwable: Throwable) = logger.error(throwable)

        @JvmStatic
        fun debug(message: String) = logger.debug(message)

        @JvmStatic
        fun info(message: String) = logger.info(message)

        @JvmStatic
        fun w(message: String) = logger.warn(message)

        @JvmStatic
        fun warn(message: String, throwable: Throwable?) = logger.warn(message, throwable)

        @JvmStatic
        fun e(message: String, throwable: Throwable?) = logger.error(message, throwable)

        @JvmStatic
        fun error(message: String, throwable: Throwable?) = logger.error(message, throwable)

        @JvmStatic
        fun error(throwable: Throwable) = logger.error(throwable)

        @JvmStatic
        fun logError(message: String, throwable: Throwable?) = logger.error(message, throwable)

        @JvmStatic
        fun logError(throwable: Throwable) = logger.error(throwable)

        @JvmStatic
        fun logFailure(message: String, throwable: Throwable?) = logger.error(message, throwable)
    }
}
