package com.evnoto.openpay.foundation.remotelogging

/** Reported to the exception handlers when a date from the backend is missing and its epoch seconds stand in. */
class DateTimeEpochFallbackEvent(val date: String?, val epochSeconds: Long?) :
    Exception("No date ($date): falling back to the epoch seconds $epochSeconds")
