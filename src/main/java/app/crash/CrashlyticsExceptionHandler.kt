package app.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics as e_2

class CrashlyticsExceptionHandler(val crashlytics: e_2) : ExceptionHandler {
    override fun handleException(exception: Throwable) {
        crashlytics.recordException(exception)
    }
}
