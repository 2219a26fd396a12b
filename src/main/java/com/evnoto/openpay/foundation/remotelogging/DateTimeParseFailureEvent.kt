package com.evnoto.openpay.foundation.remotelogging

/** Reported to the exception handlers when a date from the backend cannot be parsed. */
class DateTimeParseFailureEvent(val date: String, cause: Throwable) :
    Exception("Cannot parse date $date", cause)
