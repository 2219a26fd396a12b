package com.evnoto.openpay.network

import java.io.IOException

/** A call that failed before the server answered. */
sealed class NetworkCommunicationException(cause: Throwable) : BaseNetworkException(cause.message, cause) {
    class ConnectionIssue(cause: IOException) : NetworkCommunicationException(cause)
}
