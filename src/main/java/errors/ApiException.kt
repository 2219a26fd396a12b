package errors

/** A failed API call, carrying the [state] the screens show for it. */
class ApiException(val state: AddressDetailsState, cause: Throwable?) : RuntimeException(cause) {
    /** The same state; the callers that import it as ApiException2 read it under this name. */
    val error: AddressDetailsState get() = state
}
