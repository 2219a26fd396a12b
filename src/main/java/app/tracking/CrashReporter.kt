package app.tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports the failures a screen does not expect to Crashlytics. */
class CrashReporter {

    fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
