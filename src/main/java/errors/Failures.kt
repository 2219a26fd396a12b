package errors

import response.toApiException

/** What a failed call shows: the [AddressDetailsState] a throwable stands for (a network failure, a server error, ...). */
object Failures {
    @JvmStatic
    fun fromThrowable(error: Throwable): AddressDetailsState = error.toApiException().state
}
