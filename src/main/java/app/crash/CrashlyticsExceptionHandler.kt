/*
 * Forwards each exception it is handed to Firebase Crashlytics as a non-fatal report.
 */
package app.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsExceptionHandler(val crashlytics: FirebaseCrashlytics) : ExceptionHandler {
    override fun handleException(exception: Throwable) {
        crashlytics.recordException(exception)
    }
}
