package com.evnoto.openpay.foundation.remotelogging

/** Reported when an activity (a browser, the dialer, a mail app) could not be started. */
class StartActivityFailureEvent(
    val startedActivity: String?,
    val error: Throwable,
) : Exception("Could not start $startedActivity", error)
