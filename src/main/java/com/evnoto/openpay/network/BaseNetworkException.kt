package com.evnoto.openpay.network

/** An API call's failure, read from the error body by network.errors.ErrorMappingCallback. */
open class BaseNetworkException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    var rawResponse: RawResponse? = null
}
