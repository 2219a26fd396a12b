package errors

/**
 * The state an API call ends in when it fails: what the screens show for an error (a server message,
 * no internet, a request that could not be made, an app upgrade the server asks for, ...).
 */
sealed class AddressDetailsState {
    /** The server answered with an error it described: [message] is shown; [response] is the body, when one came. */
    class ApiResultError(@JvmField val message: String?, @JvmField val response: Any?) : AddressDetailsState() {
        @JvmField val error: String? = message
    }

    class WithMessage(@JvmField val message: String?, @JvmField val response: Any?) : AddressDetailsState()

    object ApiResultUnknownFailure : AddressDetailsState()
    object ApiResultRequestFailed : AddressDetailsState()
    object ApiResultNoInternet : AddressDetailsState()
    object ApiResultNetworkFailure : AddressDetailsState()
    object ApiResultEmpty : AddressDetailsState()
    object UpgradeRequired : AddressDetailsState()
    object UniquenessCheckFailed : AddressDetailsState()
    object Generic : AddressDetailsState()
    object Failed : AddressDetailsState()
    object Unspecified : AddressDetailsState()
    object Unknown : AddressDetailsState()
    object INVALID : AddressDetailsState()
}
